package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 유저 질문 입력창의 포커스 상태를 변경한다.
 * @param isEditTextFocused true: 포커스 O, false: 포커스 X
 */
internal suspend fun SimpleSyntax<State, SideEffect>.onEditTextFocusChanged(isEditTextFocused: Boolean) {
    // Updates State through the reducer only. No side effect is sent.
    reduce(OnEditTextFocusChangedReducer(isEditTextFocused = isEditTextFocused))
}

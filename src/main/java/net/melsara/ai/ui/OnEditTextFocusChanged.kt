package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.state

import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 유저 질문 입력창의 포커스 상태를 변경한다.
 * @param isEditTextFocused true: 포커스 O, false: 포커스 X
 */
internal suspend fun CoroutineScope2<State, SideEffect>.onEditTextFocusChanged(isEditTextFocused: Boolean) {
    // Updates State through the reducer only. No side effect is sent.
    state(OnEditTextFocusChangedReducer(isEditTextFocused = isEditTextFocused))
}

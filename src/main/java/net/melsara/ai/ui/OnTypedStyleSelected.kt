package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.state

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 질문 스타일 선택
 * @param typedStyle 선택한 TypedStyle
 */
internal suspend fun CoroutineScope2<State, SideEffect>.onTypedStyleSelected(typedStyle: TypedStyle) {
    // Only changes State. The chosen style is used at the next submit.
    state(OnTypedStyleSelectedReducer(typedStyle = typedStyle))
}

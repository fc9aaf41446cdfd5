/*
 * Records the chosen TypedStyle in state through OnTypedStyleSelectedReducer. Its id is what
 * onClickSubmitQuestion puts into every Remote counsel it builds.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * 질문 스타일 선택
 * @param typedStyle 선택한 TypedStyle
 */
internal suspend fun SimpleSyntax<State, SideEffect>.onTypedStyleSelected(typedStyle: TypedStyle) {
    // Only selectedTypedStyle is replaced.
    reduce(OnTypedStyleSelectedReducer(typedStyle = typedStyle))
}

/*
 * Posts ExpandBottomSheet only when the question field gains focus, for the view to expand the
 * bottom sheet.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onEditTextFocusChanged`で使用される無名関数です。
 * EditTextがフォーカスを得たときに、ボトムシートを展開する副作用を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnEditTextFocusChangedClosure(
    private val isFocused: Boolean,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        // Losing focus (false) posts nothing, so the sheet is never collapsed here.
        if (isFocused) {
            syntax.postSideEffect(SideEffect.ExpandBottomSheet)
        }
    }
}

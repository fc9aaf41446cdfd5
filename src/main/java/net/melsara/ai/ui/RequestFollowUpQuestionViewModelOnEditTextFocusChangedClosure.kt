package net.melsara.ai.ui

import lib.page.core.r94
import lib.page.core.t94
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onEditTextFocusChanged`で使用される無名関数です。
 * EditTextがフォーカスを得たときに、ボトムシートを展開する副作用を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnEditTextFocusChangedClosure(
    private val isFocused: Boolean,
) : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        // Losing focus posts nothing, so the bottom sheet is never collapsed from here.
        if (isFocused) {
            t94.b(syntax, SideEffect.ExpandBottomSheet)
        }
    }
}

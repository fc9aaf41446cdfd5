/*
 * Handles the back click by posting a side effect that asks the screen to pop the back stack,
 * leaving state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class QuestionHistoryViewModelOnClickBackClosure :
    suspend SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>.() -> Unit {
    override suspend operator fun invoke(
        syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        syntax.postSideEffect(QuestionHistoryViewModel.SideEffect.PopBackstack)
    }
}

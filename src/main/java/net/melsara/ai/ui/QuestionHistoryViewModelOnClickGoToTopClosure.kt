/*
 * Stateless intent body: invoking it with the Orbit syntax runs onClickGoToTop there.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class QuestionHistoryViewModelOnClickGoToTopClosure() : suspend (SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) {
        syntax.onClickGoToTop()
    }
}

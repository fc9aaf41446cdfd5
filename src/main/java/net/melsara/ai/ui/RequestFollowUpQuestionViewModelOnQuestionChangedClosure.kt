/*
 * Orbit intent body that runs a single reduce step, handing the captured character sequence to a
 * reducer that derives the next state.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RequestFollowUpQuestionViewModelOnQuestionChangedClosure(
    private val charSequence: CharSequence
) : suspend (SimpleSyntax<RequestFollowUpQuestionViewModel.State, RequestFollowUpQuestionViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<RequestFollowUpQuestionViewModel.State, RequestFollowUpQuestionViewModel.SideEffect>
    ) {
        // The reducer's returned state replaces the container's current state.
        syntax.reduce(RequestFollowUpQuestionViewModelOnQuestionChangedClosure1x1(charSequence))
    }
}

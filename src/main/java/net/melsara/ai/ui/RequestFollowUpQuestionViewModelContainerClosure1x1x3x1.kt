/*
 * Supplies a fixed, prepared state as a reducer result and ignores the context's current state.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Reducer that replaces the current state with [newState]. */
internal class RequestFollowUpQuestionViewModelContainerClosure1x1x3x1(
    private val newState: RequestFollowUpQuestionViewModel.State,
) : (SimpleContext<RequestFollowUpQuestionViewModel.State>) -> RequestFollowUpQuestionViewModel.State {

    override fun invoke(
        context: SimpleContext<RequestFollowUpQuestionViewModel.State>,
    ): RequestFollowUpQuestionViewModel.State = newState
}

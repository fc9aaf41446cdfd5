/*
 * Reducer that copies the current state with canRequestCounsel replaced by the captured flag;
 * every other field keeps its value.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetCanRequestReducer(
    private val canRequest: Boolean
) : (SimpleContext<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {
    override fun invoke(
        scope: SimpleContext<RequestAnotherCounselViewModel.State>
    ): RequestAnotherCounselViewModel.State =
        scope.state.copy(canRequestCounsel = canRequest)
}

/*
 * Reducer that copies the current state with only lastId replaced, the value the container's
 * initial block reads from the fragment arguments.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetLastIdReducer(
    private val lastId: Int
) : (SimpleContext<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {
    override fun invoke(
        scope: SimpleContext<RequestAnotherCounselViewModel.State>
    ): RequestAnotherCounselViewModel.State =
        scope.state.copy(lastId = lastId)
}

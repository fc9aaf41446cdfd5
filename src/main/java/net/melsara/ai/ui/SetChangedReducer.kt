package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reducer that copies the current state, replacing only shouldUseRemote and keeping every other field.
 */
internal class SetChangedReducer(
    private val changed: Boolean
) : (SimpleContext<RequestAnotherCounselViewModel.State>) -> RequestAnotherCounselViewModel.State {
    override fun invoke(
        scope: SimpleContext<RequestAnotherCounselViewModel.State>
    ): RequestAnotherCounselViewModel.State =
        scope.state.copy(shouldUseRemote = changed)
}

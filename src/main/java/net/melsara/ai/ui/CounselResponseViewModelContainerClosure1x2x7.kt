package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Marks the remote answer as finished once its stream has ended.
 */
internal object CounselResponseViewModelContainerClosure1x2x7 :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    /**
     * Only isDone changes, so any text already in the state stays as it was.
     */
    override fun invoke(scope: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return scope.state.copy(isDone = true)
    }
}

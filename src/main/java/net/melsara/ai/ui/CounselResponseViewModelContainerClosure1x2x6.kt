package net.melsara.ai.ui

import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Shows the asked question and its group before the remote answer streams in.
 */
internal class CounselResponseViewModelContainerClosure1x2x6(private val counsel: Counsel.Remote) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    /**
     * Every other field of the current state is kept; only the question and group come from the
     * remote counsel.
     */
    override fun invoke(scope: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return scope.state.copy(question = counsel.question, groupId = counsel.groupId)
    }
}

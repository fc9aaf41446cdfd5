/*
 * Reducer that copies the group id of a local counsel into the state and leaves every other field
 * unchanged.
 */
package net.melsara.ai.ui

import net.melsara.ai.ui.parameter.Counsel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelContainerClosure1x2x3(private val counsel: Counsel) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(scope: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Counsel must be Counsel.Local; any other type makes the cast throw when the reducer
        // runs.
        return scope.state.copy(
            groupId = (counsel as Counsel.Local).groupId
        )
    }
}

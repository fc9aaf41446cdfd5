/*
 * Reducer object that clears the loading flag and copies every other state field unchanged, so
 * applying it twice gives the same result.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ResetAllReducer : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {

    override fun invoke(reducer: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return reducer.state.copy(
            isLoading = false,
        )
    }
}

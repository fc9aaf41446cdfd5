package net.melsara.ai.ui

import lib.page.core.j94

internal object ResetAllReducer : (j94<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {

    /**
     * Only clears isLoading; streamed content and affirmation text are kept.
     */
    override fun invoke(reducer: j94<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return reducer.state.copy(
            isLoading = false,
        )
    }
}

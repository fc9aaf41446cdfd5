package net.melsara.ai.ui

import lib.page.core.ReducerScope

class ShareCheckedReducer constructor(
    private val checked: Boolean
) : (ReducerScope<RequestCounselViewModel.State>) -> RequestCounselViewModel.State {
    /**
     * Only isShared changes; every other field of the current state is kept by copy.
     */
    override operator fun invoke(reducer: ReducerScope<RequestCounselViewModel.State>): RequestCounselViewModel.State {
        return reducer.state.copy(
            isShared = checked
        )
    }
}

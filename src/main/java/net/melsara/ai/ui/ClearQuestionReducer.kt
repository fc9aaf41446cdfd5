package net.melsara.ai.ui

import lib.page.core.ReducerScope

internal object ClearQuestionReducer : (ReducerScope<RequestCounselViewModel.State>) -> RequestCounselViewModel.State {
    override operator fun invoke(reducer: ReducerScope<RequestCounselViewModel.State>): RequestCounselViewModel.State {
        // Clearing the text also sets enabled to false, so the empty question cannot be submitted.
        return reducer.state.copy(
                text = "",
                enabled = false
        )
    }
}

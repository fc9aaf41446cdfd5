package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ClearQuestionReducer : (SimpleContext<RequestCounselViewModel.State>) -> RequestCounselViewModel.State {
    override operator fun invoke(reducer: SimpleContext<RequestCounselViewModel.State>): RequestCounselViewModel.State {
        // Clearing the question also sets canRequestCounsel to false, so the empty question cannot be submitted.
        return reducer.state.copy(
                question = "",
                canRequestCounsel = false
        )
    }
}

/*
 * Binds a state captured by the caller together with the view model, and hands both to
 * onClickSubmitQuestion on the Orbit syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Submits the question of the given state snapshot through onClickSubmitQuestion.
 */
internal class RequestAnotherCounselViewModelOnClickSubmitQuestionClosure(
    private val uiState: RequestAnotherCounselViewModel.State,
    private val viewModel: RequestAnotherCounselViewModel
) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        // Passes the state fixed at construction, which can differ from the state r holds when
        // this runs.
        r.onClickSubmitQuestion(uiState, viewModel)
    }
}

/*
 * Predicate that is true when the current question string equals the original question.
 */
package net.melsara.ai.ui

internal class RequestAnotherCounselViewModelIsOriginalClosure :
    suspend (RequestAnotherCounselViewModel.State) -> Boolean {

    override suspend fun invoke(state: RequestAnotherCounselViewModel.State): Boolean {
        return state.question == state.originalQuestion
    }
}

/*
 * Suspend predicate over State that returns true only when question holds at least one character.
 */
package net.melsara.ai.ui

internal class RequestAnotherCounselViewModelClosure1x1 : suspend (RequestAnotherCounselViewModel.State) -> Boolean {
    override suspend fun invoke(state: RequestAnotherCounselViewModel.State): Boolean {
        return state.question.isNotEmpty()
    }
}

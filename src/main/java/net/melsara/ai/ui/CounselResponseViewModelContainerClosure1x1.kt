/*
 * Reads the follow-up question flag from the fragment arguments held in the view model's saved
 * state handle and reduces it into the state.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.concurrent.CancellationException

internal class CounselResponseViewModelContainerClosure1x1(
    private val model: CounselResponseViewModel
) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>,
    ) {
        // Any failure to read or parse the arguments leaves the state as it was.
        runCatching {
            CounselResponseFragmentArgs.fromSavedStateHandle(model.savedStateHandle)
                .isRequestFollowUpQuestionAvailable
        }.onSuccess {

            val activated = it
            syntax.reduce {
                state.copy(
                    isRequestFollowUpQuestionAvailable = activated
                )
            }
        }.onFailure {
            // Cancellation is rethrown so a cancelled coroutine still stops; runCatching would
            // otherwise absorb it like any other error.
            if (it is CancellationException) throw it
        }
    }
}

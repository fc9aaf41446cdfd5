/*
 * Reloads the popular-question list with random questions for the given style. The list is
 * submitted to the adapter on the main thread.
 */
package net.melsara.ai.ui

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<CounselResponseViewModel.State,
        CounselResponseViewModel.SideEffect>.onClickRefresh(
    model: CounselResponseViewModel,
    typedStyleId: Int,
) {
    runCatching {
        model.databaseRepository.getRandomQuestion(typedStyleId)
    }.onSuccess {
        withContext(Dispatchers.Main) {
            // A result with no value becomes an empty list and clears the adapter. An exception
            // thrown by the repository leaves the list as it was.
            model.popularQuestionAdapter.submitList(it.getOrNull() ?: emptyList())
        }
    }.onFailure {
        // Let coroutine cancellation propagate
        if (it is CancellationException) throw it
    }
}

/*
 * Handles a refresh tap by logging it and fetching a random question list for typedStyleId from
 * the view model's repository. On success, it submits that list to the popular-question adapter on
 * the main thread.
 */
package net.melsara.ai.ui

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

internal class RequestCounselViewModelOnClickRefreshClosure1x1(
    private val model: RequestCounselViewModel,
    private val typedStyleId: Int
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(store: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_request_refresh_btn")
        // runCatching also traps cancellation, which is why the failure branch below rethrows it.
        val result = runCatching { model.databaseRepository.getRandomQuestion(typedStyleId) }
        if (result.isSuccess) {
            // The adapter update is switched to Dispatchers.Main because the list backs UI views.
            withContext(Dispatchers.Main) {
                // A failed inner result shows an empty list
                model.popularQuestionAdapter.submitList(result.getOrNull()?.getOrNull() ?: emptyList())
            }
        }
        // Other failures are swallowed and leave the adapter's current list unchanged.
        result.onFailure {
            if (it is CancellationException) {
                throw it
            }
        }
    }
}

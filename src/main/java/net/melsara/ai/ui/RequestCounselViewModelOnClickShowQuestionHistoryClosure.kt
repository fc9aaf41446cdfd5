/*
 * Logs the history-button tap and posts NavigateToQuestionHistory for the view to act on. It
 * neither reads nor changes State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

internal class RequestCounselViewModelOnClickShowQuestionHistoryClosure :
    suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(store: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_request_history_btn")
        store.postSideEffect(RequestCounselViewModel.SideEffect.NavigateToQuestionHistory)
    }
}

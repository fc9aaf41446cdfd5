package net.melsara.ai.ui

import lib.page.core.StoreScope
import lib.page.core.sideEffect
import lib.page.core.util.EventLogger

/**
 * Store action for the history button: logs the tap, then emits the navigation side effect.
 */
internal class RequestCounselViewModelOnClickShowQuestionHistoryClosure :
    suspend (StoreScope<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(store: StoreScope<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_request_history_btn")
        store.sideEffect(RequestCounselViewModel.SideEffect.NavigateToQuestionHistory)
    }
}

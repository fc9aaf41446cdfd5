package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger

/**
 * Logs the cancel tap, then asks the screen to close.
 */
internal class RequestAnotherCounselViewModelOnClickCancelClosure :
    suspend (r94<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: r94<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        // Logged before the side effect so the event is recorded even if dismissal fails.
        EventLogger.sendEventLog("ai_click_another_question_cancel")
        r.b(RequestAnotherCounselViewModel.SideEffect.Dismiss)
    }
}

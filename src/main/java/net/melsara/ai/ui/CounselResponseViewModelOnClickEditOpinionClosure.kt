package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickEditOpinionClosure : suspend (CoroutineScope2<State, SideEffect>) -> Unit {
    /**
     * Only logs the tap; no state change or side effect is posted here.
     */
    override suspend fun invoke(r: CoroutineScope2<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_opinion_edit")
    }
}

package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickBackClosure : suspend (CoroutineScope2<State, SideEffect>) -> Unit {
    /**
     * The event is logged before the side effect is posted, so every back tap is recorded even if
     * navigation is ignored.
     */
    override suspend fun invoke(r: CoroutineScope2<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_back_btn")
        r.postSideEffect(SideEffect.PopBackstack(false))
    }
}

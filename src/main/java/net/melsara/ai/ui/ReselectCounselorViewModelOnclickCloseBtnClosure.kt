package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger

internal class ReselectCounselorViewModelOnclickCloseBtnClosure :
    suspend (r94<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>) -> Unit {
    /**
     * The event is logged before Dismiss is posted, so the close click is recorded even if the
     * dialog goes away at once.
     */
    override suspend fun invoke(
        r: r94<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>
    ) {
        EventLogger.sendEventLog("ai_click_counselor_close_btn")
        r.b(ReselectCounselorViewModel.SideEffect.Dismiss)
    }
}

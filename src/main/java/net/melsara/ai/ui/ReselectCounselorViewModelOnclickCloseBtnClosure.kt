/*
 * Handles the close button by sending the click event log first and then posting the Dismiss side
 * effect to the container, in that order.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

internal class ReselectCounselorViewModelOnclickCloseBtnClosure :
    suspend (SimpleSyntax<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(
        r: SimpleSyntax<ReselectCounselorViewModel.State, ReselectCounselorViewModel.SideEffect>
    ) {
        EventLogger.sendEventLog("ai_click_counselor_close_btn")
        // Dismiss goes out as a side effect rather than a state change, so whoever collects the
        // container's side effects decides how to close.
        r.postSideEffect(ReselectCounselorViewModel.SideEffect.Dismiss)
    }
}

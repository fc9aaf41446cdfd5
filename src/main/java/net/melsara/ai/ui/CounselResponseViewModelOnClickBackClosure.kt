/*
 * Handles a back action in two ordered steps: it first sends an event log, then posts a
 * PopBackstack side effect carrying false for the screen to act on.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickBackClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(r: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_back_btn")
        r.postSideEffect(SideEffect.PopBackstack(false))
    }
}

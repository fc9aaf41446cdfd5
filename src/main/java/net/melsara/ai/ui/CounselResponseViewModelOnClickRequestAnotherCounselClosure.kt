/*
 * Runs as an Orbit intent body for a request for another counsel: it logs a click event, then
 * posts a PopBackstack(true) side effect, and it leaves state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickRequestAnotherCounselClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_other_btn")
        syntax.postSideEffect(SideEffect.PopBackstack(true))
    }
}

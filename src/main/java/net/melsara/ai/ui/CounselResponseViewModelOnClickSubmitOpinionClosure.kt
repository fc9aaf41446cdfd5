/*
 * Runs as an Orbit intent body for sending an opinion: it sends a click event log first, then
 * posts SideEffect.SubmitOpinion, and it leaves the view model's state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickSubmitOpinionClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_opinion_send")
        syntax.postSideEffect(SideEffect.SubmitOpinion)
    }
}

/*
 * Handles the edit-opinion action by sending an event log only. It neither changes state nor posts
 * a side effect, so nothing else reacts here.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickEditOpinionClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(r: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_opinion_edit")
    }
}

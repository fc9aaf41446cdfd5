package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * Logs the send event and posts SubmitOpinion; the opinion text itself is not carried by this
 * effect.
 */
internal class CounselResponseViewModelOnClickSubmitOpinionClosure : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_response_opinion_send")
        syntax.b(SideEffect.SubmitOpinion)
    }
}

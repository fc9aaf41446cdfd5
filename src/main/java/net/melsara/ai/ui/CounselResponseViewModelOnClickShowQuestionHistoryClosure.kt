package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickShowQuestionHistoryClosure : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        // The analytics event is sent first, then the screen is told to show the question history.
        EventLogger.sendEventLog("ai_click_response_history")
        syntax.b(SideEffect.ShowQuestionHistory)
    }
}

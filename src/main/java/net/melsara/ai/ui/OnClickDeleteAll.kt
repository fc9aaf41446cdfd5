package net.melsara.ai.ui

import lib.page.core.SimpleSyntax
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal suspend fun SimpleSyntax<State, SideEffect>.onClickDeleteAll() {
    EventLogger.sendEventLog("ai_click_history_delete_all")
    // Only asks for confirmation; no histories are removed in this function.
    postSideEffect(SideEffect.ShowConfirmDialog)
}

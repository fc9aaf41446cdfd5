/*
 * Handles the delete-all tap by logging it and posting ShowConfirmDialog. This function removes no
 * history itself.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal suspend fun SimpleSyntax<State, SideEffect>.onClickDeleteAll() {
    EventLogger.sendEventLog("ai_click_history_delete_all")
    postSideEffect(SideEffect.ShowConfirmDialog)
}

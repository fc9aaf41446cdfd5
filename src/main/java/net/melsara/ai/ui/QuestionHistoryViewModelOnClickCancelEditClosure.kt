/*
 * Handles cancelling edit mode by logging an analytics event and then leaving edit mode in a
 * single reduce.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger

internal class QuestionHistoryViewModelOnClickCancelEditClosure :
    suspend SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>.() -> Unit {
    override suspend operator fun invoke(
        syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        EventLogger.sendEventLog("ai_click_history_cancel_edit")
        syntax.reduce {
            // cachedHistories is cleared together with the flag, so no cached list outlives the
            // edit session, and copy keeps every other field.
            state.copy(
                isEditMode = false,
                cachedHistories = emptyList(),
            )
        }
    }
}

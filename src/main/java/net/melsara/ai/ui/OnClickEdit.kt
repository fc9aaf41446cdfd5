/*
 * Toggles the history screen's edit mode. Leaving it clears the cached list. Entering it loads all
 * stored user contents, marks each for edit mode with its group state, and pairs it with its
 * counselor's style.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.flow.firstOrNull
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal suspend fun SimpleSyntax<State, SideEffect>.onClickEdit(
    model: QuestionHistoryViewModel,
    isEditMode: Boolean
) {
    EventLogger.sendEventLog("ai_click_history_edit")
    // Turning edit mode off empties cachedHistories rather than restoring an earlier list.
    if (isEditMode) {
        reduce {
            state.copy(
                cachedHistories = emptyList(),
                isEditMode = false
            )
        }
        return
    }
    model.databaseRepository.getAllUserContents().mapCatching { userContents ->
        userContents.map {
            // If the style flow emits nothing, WarmCounselor(0, "") is used. If any lookup throws,
            // mapCatching yields a failure and state is left unchanged.
            QuestionUserContentWithStyle.Content(
                questionUserContent = it.copy(isEditMode = true, groupState = model.databaseRepository.getGroupState(it)),
                typedStyle = model.databaseRepository.getStyle(it.counselorId).firstOrNull() ?: TypedStyle.WarmCounselor(0, "")
            )
        }
    }.onSuccess { newEditModeList ->
        reduce {
            state.copy(
                cachedHistories = newEditModeList,
                isEditMode = true
            )
        }
    }
}

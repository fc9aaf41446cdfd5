/*
 * Handles a delete tap on one history entry within the Orbit intent scope. It logs the click, then
 * rebuilds a copy of cachedHistories based on the entry's group state and reduces that copy into
 * State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger
import net.melsara.ai.data.database.user.entity.GroupState
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal suspend fun SimpleSyntax<State, SideEffect>.onClickDelete(questionUserContent: QuestionUserContent) {
    EventLogger.sendEventLog("ai_click_history_delete")
    when (questionUserContent.groupState) {
        // An ungrouped entry stays in the list and is only marked with dataEnable = false.
        GroupState.None -> {
            runCatching {
                state.cachedHistories.toMutableList().apply {
                    // Entries match by id. If none matches, the copied list is returned unchanged
                    // and is still reduced into state.
                    val index = indexOfFirst { it.questionUserContent.id == questionUserContent.id }
                    if (index != -1) {
                        val oldUserContent = get(index)
                        val newUserContent = oldUserContent.questionUserContent.copy(
                            dataEnable = false
                        )
                        set(
                            index, oldUserContent.copy(
                                questionUserContent = newUserContent
                            )
                        )
                    }
                }
            }.onSuccess { newHistories ->
                reduce { state.copy(cachedHistories = newHistories) }
            }
        }
        GroupState.LastEnabled -> {
            runCatching {
                state.cachedHistories.toMutableList().apply {
                    // Drops every entry that shares the tapped entry's groupId. For example, three
                    // entries in group 5 all disappear.
                    removeIf { it.questionUserContent.groupId == questionUserContent.groupId }
                }
            }.onSuccess { newHistories ->
                reduce { state.copy(cachedHistories = newHistories) }
            }
        }
        // Either of these states removes only the tapped entry by id and leaves the rest of its
        // group. Any other state falls through and changes nothing.
        GroupState.OnlyEnabledInGroup,
        GroupState.OnlyInGroup -> {
            runCatching {
                // 1つ削除の処理
                state.cachedHistories.toMutableList().apply {
                    removeIf { it.questionUserContent.id == questionUserContent.id }
                }
            }.onSuccess { newHistories ->
                reduce { state.copy(cachedHistories = newHistories) }
            }
        }
        else -> {}
    }

}

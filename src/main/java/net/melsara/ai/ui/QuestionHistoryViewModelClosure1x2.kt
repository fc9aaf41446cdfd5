/*
 * Returns cachedHistories as held in the state; combined with the edit-mode flag, it supplies the
 * list shown while editing.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionUserContentWithStyle

/**
 * Projects the state to the histories being edited.
 */
internal class QuestionHistoryViewModelClosure1x2 :
    suspend (QuestionHistoryViewModel.State) -> List<QuestionUserContentWithStyle.Content> {
    override suspend fun invoke(state: QuestionHistoryViewModel.State): List<QuestionUserContentWithStyle.Content> =
        state.cachedHistories
}

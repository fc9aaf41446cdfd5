/*
 * Clears the edit-mode flag on each row of a styled page by copying the outer content and its
 * inner row, so the incoming items stay unchanged.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import androidx.paging.map
import net.melsara.ai.data.model.QuestionUserContentWithStyle

/**
 * Marks each stored row as not in edit mode.
 */
internal class QuestionHistoryViewModelClosure1x5(
    private val model: QuestionHistoryViewModel
) : suspend (PagingData<QuestionUserContentWithStyle.Content>) -> PagingData<QuestionUserContentWithStyle.Content> {
    /**
     * Only isEditMode changes; the style and every other row field carry over.
     */
    override suspend fun invoke(data: PagingData<QuestionUserContentWithStyle.Content>): PagingData<QuestionUserContentWithStyle.Content> =
        data.map { it.copy(questionUserContent = it.questionUserContent.copy(isEditMode = false)) }
}

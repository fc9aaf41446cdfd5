package net.melsara.ai.ui

import net.melsara.ai.data.model.QuestionUserContentWithStyle

/**
 * Puts a separator between two rows; the line is dashed when both rows belong to one counsel group.
 */
internal class QuestionHistoryViewModelClosure1x6x1(private val isEditMode: Boolean) :
    suspend (QuestionUserContentWithStyle.Content?, QuestionUserContentWithStyle.Content?) -> QuestionUserContentWithStyle? {
    override suspend fun invoke(
        before: QuestionUserContentWithStyle.Content?,
        after: QuestionUserContentWithStyle.Content?
    ): QuestionUserContentWithStyle? {
        // A null neighbour marks the list's start or end, where no separator is drawn.
        if (before == null || after == null) return null
        // isEditMode is fixed when this closure is created, not read from each row.
        return QuestionUserContentWithStyle.Separator(
            isEditMode,
            before.questionUserContent.groupId == after.questionUserContent.groupId
        )
    }
}

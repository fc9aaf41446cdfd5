package net.melsara.ai.ui

import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionUserContentWithStyle

// Matches contents that belong to the same group as the given content.
internal class QuestionHistoryViewModelOnClickDeleteClosure1x1x1x1(private val questionUserContent: QuestionUserContent) :
    (QuestionUserContentWithStyle.Content) -> Boolean {
    override operator fun invoke(
        it: QuestionUserContentWithStyle.Content
    ): Boolean {
        // Compares groupId, so every content sharing that group matches, not just the one clicked.
        return it.questionUserContent.groupId == questionUserContent.groupId
    }
}

package net.melsara.ai.ui

import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionUserContentWithStyle

// Matches the content with the same id as the given content.
internal class QuestionHistoryViewModelOnClickDeleteClosure1x3x1x1(private val questionUserContent: QuestionUserContent) :
    (QuestionUserContentWithStyle.Content) -> Boolean {
    /**
     * Compares id only, so at most the one matching entry is picked, unless ids repeat in the
     * list.
     */
    override operator fun invoke(it: QuestionUserContentWithStyle.Content): Boolean {
        return it.questionUserContent.id == questionUserContent.id
    }
}

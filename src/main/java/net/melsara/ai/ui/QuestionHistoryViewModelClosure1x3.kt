/*
 * Wraps a plain list of history rows as one static PagingData, so the edit-mode copy goes through
 * the same paging pipeline as stored rows.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Turns the histories being edited into one page.
 */
internal class QuestionHistoryViewModelClosure1x3(
    private val syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
) : suspend (List<QuestionUserContentWithStyle.Content>) -> PagingData<QuestionUserContentWithStyle.Content> {
    /**
     * An empty list gives a PagingData with no items, and the order of the list is kept.
     */
    override suspend fun invoke(list: List<QuestionUserContentWithStyle.Content>): PagingData<QuestionUserContentWithStyle.Content> =
        PagingData.from(list)
}

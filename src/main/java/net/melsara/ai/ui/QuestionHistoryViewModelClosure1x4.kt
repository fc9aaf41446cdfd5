/*
 * Maps each stored history row to a styled Content. The row is copied with its group state taken
 * from databaseRepository, and the style is the first value the repository's style flow for its
 * counselorId emits.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.firstOrNull
import net.melsara.ai.data.database.user.entity.QuestionUserContent
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.ai.data.model.TypedStyle

/**
 * Pairs each stored history with its counselor's style; a missing style falls back to
 * WarmCounselor(0, ""), as in edit mode.
 */
internal class QuestionHistoryViewModelClosure1x4(
    private val model: QuestionHistoryViewModel
) : suspend (PagingData<QuestionUserContent>) -> PagingData<QuestionUserContentWithStyle.Content> {
    /**
     * The transform runs per item as pages arrive, so each row costs one group-state lookup and
     * one style-flow read.
     */
    override suspend fun invoke(data: PagingData<QuestionUserContent>): PagingData<QuestionUserContentWithStyle.Content> =
        data.map {
            // firstOrNull waits for the first emission; a flow that completes empty gives null,
            // which selects the fallback style.
            QuestionUserContentWithStyle.Content(
                questionUserContent = it.copy(groupState = model.databaseRepository.getGroupState(it)),
                typedStyle = model.databaseRepository.getStyle(it.counselorId).firstOrNull() ?: TypedStyle.WarmCounselor(0, "")
            )
        }
}

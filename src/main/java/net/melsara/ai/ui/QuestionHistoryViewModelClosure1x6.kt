/*
 * Picks one of two paging streams by the showAll flag and turns its Content items into
 * QuestionUserContentWithStyle pages, with separators added by a generator built from the same
 * flag.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelClosure1x6 : suspend (
    Boolean,
    PagingData<QuestionUserContentWithStyle.Content>,
    PagingData<QuestionUserContentWithStyle.Content>
) -> PagingData<QuestionUserContentWithStyle> {

    // showAllに応じて元データを選び、区切りを挿入する
    override suspend fun invoke(
        showAll: Boolean,
        data: PagingData<QuestionUserContentWithStyle.Content>,
        data1: PagingData<QuestionUserContentWithStyle.Content>
    ): PagingData<QuestionUserContentWithStyle> = when (showAll) {
        // When showAll is true the first stream is used, otherwise data1; the generator gets the
        // same flag, so its separators match the chosen stream.
        true -> data
        false -> data1
    }.insertSeparators<QuestionUserContentWithStyle.Content, QuestionUserContentWithStyle>(
        generator = QuestionHistoryViewModelClosure1x6x1(showAll)
    )
}

/*
 * Has the shape of a Flow catch handler for the styled paging stream: it takes the collector and
 * the error, emits nothing and does not rethrow, so the error is dropped.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelClosure1x7 :
    suspend (FlowCollector<PagingData<QuestionUserContentWithStyle>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<QuestionUserContentWithStyle>>,
        error: Throwable
    ) {
        // エラーは無視する
    }
}

/*
 * Hands each styled page snapshot to the view model's paging adapter, switching to the main
 * dispatcher before calling submitData.
 */
package net.melsara.ai.ui

import androidx.paging.PagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.melsara.ai.data.model.QuestionUserContentWithStyle

internal class QuestionHistoryViewModelClosure1x8(
    private val viewModel: QuestionHistoryViewModel
) : suspend (PagingData<QuestionUserContentWithStyle>) -> Unit {

    override suspend fun invoke(data: PagingData<QuestionUserContentWithStyle>) {
        // submitData suspends while this snapshot is active, so the call stays inside this context
        // until a newer snapshot replaces it.
        withContext(Dispatchers.Main) {
            viewModel.questionUserContentPagingDataAdapter.submitData(data)
        }
    }
}

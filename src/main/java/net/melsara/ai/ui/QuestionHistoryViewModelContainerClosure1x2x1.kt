/*
 * Turns the paging adapter's load-state callbacks into a Boolean producer that reports whether the
 * list is empty after a finished refresh. The listener is added when the producer starts and
 * removed in awaitClose, so it is registered only while the flow is collected.
 */
package net.melsara.ai.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * ロード状態をFlowで通知する
 */
internal class QuestionHistoryViewModelContainerClosure1x2x1(
    private val viewModel: QuestionHistoryViewModel
) : suspend (ProducerScope<Boolean>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        // Sends true only when refresh is NotLoading and itemCount is 0; while loading, or once
        // items exist, it sends false. trySend never suspends the callback, and a failed send is
        // ignored.
        val combinedLoadStates: (CombinedLoadStates) -> Unit = { combinedLoadStates ->
            scope.trySend(
                combinedLoadStates.refresh is LoadState.NotLoading
                        && viewModel.questionUserContentPagingDataAdapter.itemCount == 0
            )
        }
        viewModel.questionUserContentPagingDataAdapter.addLoadStateListener(combinedLoadStates)
        scope.awaitClose {
            viewModel.questionUserContentPagingDataAdapter.removeLoadStateListener(combinedLoadStates)
        }
    }
}

/*
 * Swallows any error from the Boolean empty-state stream, emitting nothing and not rethrowing it.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector

internal class QuestionHistoryViewModelContainerClosure1x2x2 :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        error: Throwable
    ) {
        // エラーは無視する
    }
}

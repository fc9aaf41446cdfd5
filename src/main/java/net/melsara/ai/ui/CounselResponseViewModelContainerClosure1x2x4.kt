/*
 * Takes a question-style collector and the failure that ended a flow, then returns without
 * emitting a value or rethrowing the cause.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.QuestionContentWithStyle

internal class CounselResponseViewModelContainerClosure1x2x4 :
    suspend (FlowCollector<QuestionContentWithStyle>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<QuestionContentWithStyle>, cause: Throwable) {
        // Failures of the question flow are ignored.
    }
}

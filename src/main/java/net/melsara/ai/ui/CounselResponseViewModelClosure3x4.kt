package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.QuestionContentWithStyle

/**
 * Swallows errors so the random question flow completes quietly without emitting.
 */
internal class CounselResponseViewModelClosure3x4 : suspend (FlowCollector<Result<List<QuestionContentWithStyle>>>, Throwable) -> Unit {
    // Errors of the random question flow are ignored.
    override suspend fun invoke(collector: FlowCollector<Result<List<QuestionContentWithStyle>>>, e: Throwable) {}
}

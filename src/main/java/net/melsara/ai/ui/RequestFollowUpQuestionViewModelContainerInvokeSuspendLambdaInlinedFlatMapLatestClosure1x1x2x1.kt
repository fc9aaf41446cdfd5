/*
 * Turns a style id into the stored TypedStyle values from the view model's database repository.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import net.melsara.ai.data.model.TypedStyle

/** Latest-value transform that emits the stored style for each incoming id. */
class RequestFollowUpQuestionViewModelContainerInvokeSuspendLambdaInlinedFlatMapLatestClosure1x1x2x1(
    private val viewModel: RequestFollowUpQuestionViewModel,
) : suspend (FlowCollector<TypedStyle>, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TypedStyle>, value: Int) {
        // Null results are dropped, so an id with no stored style emits nothing.
        collector.emitAll(viewModel.databaseRepository.getStyle(value).filterNotNull())
    }
}

/*
 * For each style id, forwards every non-null TypedStyle from databaseRepository.getStyle into the
 * collector; emitAll suspends until that inner flow ends, and null entries are skipped.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull

import net.melsara.ai.data.model.TypedStyle

class RequestAnotherCounselViewModelContainerInvokeSuspendLambdaInlinedFlatMapLatestClosure1x2x2x1(
    private val model: RequestAnotherCounselViewModel
) : suspend (FlowCollector<TypedStyle>, Int) -> Unit {
    override suspend fun invoke(fc: FlowCollector<TypedStyle>, value: Int) {
        fc.emitAll(model.databaseRepository.getStyle(value).filterNotNull())
    }
}

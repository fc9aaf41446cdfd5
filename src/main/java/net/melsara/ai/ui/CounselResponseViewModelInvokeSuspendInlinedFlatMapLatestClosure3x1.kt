/*
 * Body of a flatMapLatest over style numbers. Each value is passed through as a single-item flow,
 * except 7, which is replaced by the repository's selected style flow.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class CounselResponseViewModelInvokeSuspendInlinedFlatMapLatestClosure3x1(
    private val model: CounselResponseViewModel
) : suspend (FlowCollector<Int>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, value: Int) {
        // 7 switches to the style stored in the system repository
        val selectedStyle = when (value) {
            7 -> model.systemRepository.selectedStyle
            else -> flowOf(value)
        }
        // emitAll keeps forwarding the repository flow, so later style changes pass through until
        // flatMapLatest cancels it on the next upstream value.
        collector.emitAll(selectedStyle)
    }
}

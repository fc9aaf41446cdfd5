/*
 * Emits every style that the database repository's style flow gives for a style id into a given
 * collector.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import net.melsara.ai.data.model.TypedStyle

class CounselResponseViewModelInvokeSuspendInlinedFlatMapLatestClosure2x1(
    private val viewModel: CounselResponseViewModel
) : suspend (FlowCollector<TypedStyle>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TypedStyle>, styleId: Int) {
        // Null values from the repository are dropped, and emitAll suspends until that style flow
        // completes.
        collector.emitAll(viewModel.databaseRepository.getStyle(styleId).filterNotNull())
    }
}

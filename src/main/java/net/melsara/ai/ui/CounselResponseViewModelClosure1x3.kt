package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.TypedStyle

/**
 * Swallows any error so the style list flow completes quietly instead of failing.
 */
internal class CounselResponseViewModelClosure1x3 : suspend (FlowCollector<List<TypedStyle>>, Throwable) -> Unit {
    // Errors of the style list flow are ignored.
    override suspend fun invoke(collector: FlowCollector<List<TypedStyle>>, e: Throwable) {}
}

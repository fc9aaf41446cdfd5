package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.TypedStyle

/**
 * Swallows errors so a failed style lookup completes quietly without changing the selection.
 */
internal class CounselResponseViewModelClosure2x3 : suspend (FlowCollector<TypedStyle>, Throwable) -> Unit {
    // Errors of the style flow are ignored.
    override suspend fun invoke(collector: FlowCollector<TypedStyle>, e: Throwable) {}
}

/*
 * Ignores the given character collector and applies ResetAllReducer through the captured intent,
 * which turns the loading flag off and keeps the other state fields.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelContainerClosure1x2x5x8(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (FlowCollector<in Char>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Char>) {
        intent.reduce(ResetAllReducer)
    }
}

/*
 * Applies one fixed reducer object to the view model state through the captured intent syntax when
 * invoked; the character collector it receives is never used.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelContainerClosure1x2x5x5(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (FlowCollector<in Char>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Char>) {
        intent.reduce(CounselResponseViewModelContainerClosure1x2x5x5x1)
    }
}

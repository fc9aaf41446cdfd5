/*
 * Receives a character collector but never uses it; its only effect is one reduce step that sets
 * isCheckingSentence to false.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class CounselResponseViewModelContainerClosure1x2x5x15(
    private val scope: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (FlowCollector<Char>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Char>) {
        // Copying keeps every other state field as it was, so only the checking flag changes.
        scope.reduce {
            state.copy(
                isCheckingSentence = false
            )
        }
    }
}

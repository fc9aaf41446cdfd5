/*
 * Clears the retrying flag when invoked with a character collector. Nothing is emitted to that
 * collector; only isRetrying changes, and every other state field is copied as is.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * リトライ中フラグをクリアするステップ。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x22(
    private val intent: SimpleSyntax<State, SideEffect>
) : suspend (FlowCollector<Char>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Char>) {
        intent.reduce {
            state.copy(isRetrying = false)
        }
    }
}

/*
 * Appends each collected character to relevantQuestion1 through one reduce on the shared intent.
 * The field grows by one character per emission, and every other state field is copied unchanged.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 1 番目の関連質問を 1 文字ずつ追記するステップ。
 *
 * 受け取った `relevantQuestion1Ch` を `State.relevantQuestion1` の末尾へ順次追加する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x23(
    private val intent: SimpleSyntax<State, SideEffect>
) : FlowCollector<Char> {
    override suspend fun emit(relevantQuestion1Ch: Char) {
        intent.reduce {
            // Because the reducer reads the current state, appends build on one another; for
            // example, "Wh" plus 'y' yields "Why".
            state.copy(
                relevantQuestion1 = state.relevantQuestion1 + relevantQuestion1Ch,
            )
        }
    }
}

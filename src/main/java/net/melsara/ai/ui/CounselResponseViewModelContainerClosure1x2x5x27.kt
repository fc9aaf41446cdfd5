/*
 * Streams characters into relevantQuestion3, one reduce per emitted character on the shared
 * intent. Each call adds exactly one character to the end and copies every other field unchanged.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 3 番目の関連質問を 1 文字ずつ追記するステップ。
 *
 * 受け取った `relevantQuestion3Ch` を `State.relevantQuestion3` の末尾へ順次追加する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x27(
    private val intent: SimpleSyntax<State, SideEffect>
) : FlowCollector<Char> {
    override suspend fun emit(relevantQuestion3Ch: Char) {
        intent.reduce {
            // Successive emissions accumulate, so 'O', 'K' applied to an empty field leave "OK".
            state.copy(
                relevantQuestion3 = state.relevantQuestion3 + relevantQuestion3Ch,
            )
        }
    }
}

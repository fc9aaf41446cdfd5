/*
 * Collects characters and appends each one to the third quote's text, storing the result as
 * SentenceState.NOCHECK. Each emit runs one reduce on the shared intent, so quote3 grows by one
 * character per emission.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.data.model.SentenceState
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 3 番目の引用文を 1 文字ずつ追記するステップ。
 *
 * 受け取った `quote3Ch` を `State.quote3` のテキスト末尾へ追加し、
 * `SentenceState.NOCHECK` として State にセットする。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x20(
    private val intent: SimpleSyntax<State, SideEffect>
) : FlowCollector<Char> {
    override suspend fun emit(quote3Ch: Char) {
        intent.reduce {
            // Whatever variant quote3 held before, the new value is NOCHECK; for example, text
            // "ab" plus 'c' becomes NOCHECK("abc").
            state.copy(
                quote3 = SentenceState.NOCHECK(state.quote3.text + quote3Ch)
            )
        }
    }
}

/*
 * Appends each collected character to the end of relevantQuestion2 in a single reduce, leaving all
 * other fields as they are.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 2 番目の関連質問を 1 文字ずつ追記するステップ。
 *
 * 受け取った `relevantQuestion2Ch` を `State.relevantQuestion2` の末尾へ順次追加する。
 */
internal class CounselResponseViewModelContainerClosure1x2x5x25(
    private val intent: SimpleSyntax<State, SideEffect>,
) : FlowCollector<Char> {
    override suspend fun emit(relevantQuestion2Ch: Char) {
        // Reading state inside reduce makes each append start from the latest value, so "a"
        // followed by 'b' gives "ab".
        intent.reduce { state.copy(relevantQuestion2 = state.relevantQuestion2 + relevantQuestion2Ch) }
    }
}

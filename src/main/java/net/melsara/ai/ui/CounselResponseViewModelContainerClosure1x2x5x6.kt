/*
 * Collects a character flow and appends each emitted character to content1 through a new
 * AppendContentReducer, so every character triggers its own state reduce.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelContainerClosure1x2x5x6(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : FlowCollector<Char> {

    override suspend fun emit(value: Char) {
        intent.reduce(AppendContentReducer(value))
    }
}

/*
 * Collects a character flow and appends each emitted character to the first affirmation through
 * AppendAffirmationReducer, which also marks that sentence unchecked again.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelContainerClosure1x2x5x9(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : FlowCollector<Char> {

    override suspend fun emit(value: Char) {
        intent.reduce(AppendAffirmationReducer(value))
    }
}

/*
 * Collects a character stream into view-model state, appending each character to affirmation3
 * through one reduce step per character.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelContainerClosure1x2x5x13<T>(
    private val scope: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : FlowCollector<Char> {

    override suspend fun emit(value: Char) {
        scope.reduce {
            // Wrapping as NOCHECK replaces any earlier sentence status on every character; e.g.
            // text "Ye" plus 's' becomes NOCHECK("Yes").
            state.copy(
                affirmation3 = SentenceState.NOCHECK(state.affirmation3.text + value)
            )
        }
    }
}

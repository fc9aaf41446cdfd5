/*
 * Collects a character stream into view-model state, appending each character to affirmation2
 * through one reduce step per character.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelContainerClosure1x2x5x11<T>(
    private val scope: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : FlowCollector<Char> {

    override suspend fun emit(value: Char) {
        scope.reduce {
            // Wrapping as NOCHECK replaces any earlier sentence status on every character; e.g.
            // text "Yo" plus 'u' becomes NOCHECK("You").
            state.copy(
                affirmation2 = SentenceState.NOCHECK(state.affirmation2.text + value)
            )
        }
    }
}

/*
 * Builds the next state for a reduce: list positions 0 to 5 fill, in order, affirmation1 to
 * affirmation3 and then quote1 to quote3. Any position the list lacks becomes NOCHECK carrying the
 * text the state already holds. Entries past index 5 are ignored.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.SentenceState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelCheckMyContentsClosure2x1(
    private val syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>,
    private val list: List<SentenceState>
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    /**
     * The scope argument is never read; the current state comes from the captured syntax instead.
     */
    override fun invoke(scope: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return with(syntax) {
            // Example: with a four-entry list, the first three affirmations and quote1 come from
            // the list, while quote2 and quote3 become NOCHECK with their current text. An empty
            // list turns all six into NOCHECK.
            state.copy(
                affirmation1 = list.getOrNull(0)
                    ?: SentenceState.NOCHECK(state.affirmation1.text),
                affirmation2 = list.getOrNull(1)
                    ?: SentenceState.NOCHECK(state.affirmation2.text),
                affirmation3 = list.getOrNull(2)
                    ?: SentenceState.NOCHECK(state.affirmation3.text),
                quote1 = list.getOrNull(3)
                    ?: SentenceState.NOCHECK(state.quote1.text),
                quote2 = list.getOrNull(4)
                    ?: SentenceState.NOCHECK(state.quote2.text),
                quote3 = list.getOrNull(5)
                    ?: SentenceState.NOCHECK(state.quote3.text)
            )
        }
    }
}

/*
 * Orbit reducer that appends one character to quote1 and clears isQuoteLoading in a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure6(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // The text is rewrapped as NOCHECK on every character, replacing any earlier SentenceState
        // variant.
        return reduce.state.copy(
            quote1 = SentenceState.NOCHECK(reduce.state.quote1.text + newChar),
            isQuoteLoading = false
        )
    }
}

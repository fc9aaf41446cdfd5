/*
 * Orbit reducer that appends one character to quote3 and returns a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure8(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Rewrapping as NOCHECK replaces whatever SentenceState variant quote3 held before.
        return reduce.state.copy(quote3 = SentenceState.NOCHECK(reduce.state.quote3.text + newChar))
    }
}

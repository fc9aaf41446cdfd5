/*
 * Orbit reducer that appends one character to affirmation3 and returns a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure5(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Rewrapping as NOCHECK replaces whatever SentenceState variant affirmation3 held before.
        return reduce.state.copy(affirmation3 = SentenceState.NOCHECK(reduce.state.affirmation3.text + newChar))
    }
}

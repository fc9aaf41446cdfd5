/*
 * Orbit reducer that appends one character to affirmation2 and returns a copied State, leaving
 * isAffirmationLoading untouched.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetQuoteContentLevelClosure5(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Rewrapping as NOCHECK replaces whatever SentenceState variant affirmation2 held before.
        return reduce.state.copy(affirmation2 = SentenceState.NOCHECK(reduce.state.affirmation2.text + newChar))
    }
}

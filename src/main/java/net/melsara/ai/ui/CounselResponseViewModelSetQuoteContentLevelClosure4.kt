/*
 * Orbit reducer that appends one character to affirmation1 and clears isAffirmationLoading in a
 * copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetQuoteContentLevelClosure4(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // The grown text is rewrapped as NOCHECK each time, replacing any earlier SentenceState
        // variant of affirmation1.
        return reduce.state.copy(
            affirmation1 = SentenceState.NOCHECK(reduce.state.affirmation1.text + newChar),
            isAffirmationLoading = false
        )
    }
}

/*
 * Builds a state update that appends one character to the first affirmation's text and resets that
 * sentence to an unchecked state.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class AppendAffirmationReducer(
    private val value: Char
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {

    override fun invoke(reducer: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // The text accumulates: "ab" plus 'c' gives NOCHECK("abc").
        return reducer.state.copy(
            affirmation1 = SentenceState.NOCHECK(
                text = reducer.state.affirmation1.text + value
            ),
        )
    }
}

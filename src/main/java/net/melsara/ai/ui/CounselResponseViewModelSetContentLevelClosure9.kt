/*
 * Orbit reducer that appends one character to relevantQuestion1 and clears
 * isRelevantQuestionLoading in a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetContentLevelClosure9(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // The flag is cleared on each call, and appending 'y' to "Wh" yields "Why".
        return reduce.state.copy(
            relevantQuestion1 = reduce.state.relevantQuestion1 + newChar,
            isRelevantQuestionLoading = false
        )
    }
}

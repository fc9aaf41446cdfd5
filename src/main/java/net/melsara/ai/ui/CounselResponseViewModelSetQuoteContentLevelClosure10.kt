/*
 * Orbit reducer that appends one character to relevantQuestion1 and sets isRelevantQuestionLoading
 * false in the returned State copy.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetQuoteContentLevelClosure10(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // State is never changed in place, and copy leaves all other fields as they were.
        return reduce.state.copy(
            relevantQuestion1 = reduce.state.relevantQuestion1 + newChar,
            isRelevantQuestionLoading = false
        )
    }
}

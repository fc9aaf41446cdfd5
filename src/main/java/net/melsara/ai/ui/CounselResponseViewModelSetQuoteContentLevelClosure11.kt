/*
 * Orbit reducer that appends one character to relevantQuestion2 in a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetQuoteContentLevelClosure11(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // No loading flag is touched here, unlike the relevantQuestion1 reducers.
        return reduce.state.copy(relevantQuestion2 = reduce.state.relevantQuestion2 + newChar)
    }
}

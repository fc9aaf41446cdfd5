/*
 * Orbit reducer that appends one character to introduceContent and clears
 * isIntroduceContentLoading in a copied State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetQuoteContentLevelClosure3(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appending 'o' to "Hell" gives "Hello", and the flag simply stays false on later calls.
        return reduce.state.copy(
            introduceContent = reduce.state.introduceContent + newChar,
            isIntroduceContentLoading = false
        )
    }
}

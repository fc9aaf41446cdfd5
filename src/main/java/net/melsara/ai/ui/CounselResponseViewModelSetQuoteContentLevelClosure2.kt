/*
 * Orbit reducer that appends one character to content1 and clears isContent1Loading in a copied
 * State.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetQuoteContentLevelClosure2(private val newChar: Char) :
    (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appending 'i' to "H" gives "Hi", and the flag simply stays false on later calls.
        return reduce.state.copy(
            content1 = reduce.state.content1 + newChar,
            isContent1Loading = false
        )
    }
}

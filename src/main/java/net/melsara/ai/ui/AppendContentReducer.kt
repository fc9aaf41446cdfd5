/*
 * Builds a state update that appends one character to content1 and leaves every other state field
 * unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AppendContentReducer(
    private val value: Char
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {

    override fun invoke(reducer: SimpleContext<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Example: "Hi" plus '!' gives "Hi!".
        return reducer.state.copy(
            content1 = reducer.state.content1 + value,
        )
    }
}

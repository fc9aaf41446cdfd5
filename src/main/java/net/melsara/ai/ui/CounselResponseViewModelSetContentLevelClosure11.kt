/*
 * Reducer that appends one streamed character to the third related question and leaves every other
 * state field unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetContentLevelClosure11(
    private val newChar: Char,
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>) =
        context.state.copy(relevantQuestion3 = context.state.relevantQuestion3 + newChar)
}

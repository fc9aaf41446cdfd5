/*
 * Reducer that appends one streamed character to the second related question and leaves every
 * other state field unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetContentLevelClosure10(
    private val newChar: Char,
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>) =
        context.state.copy(relevantQuestion2 = context.state.relevantQuestion2 + newChar)
}

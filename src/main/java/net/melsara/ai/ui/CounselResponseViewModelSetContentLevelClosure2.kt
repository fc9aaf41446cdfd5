/*
 * Reducer that appends one streamed character to content1 and clears its loading flag, so loading
 * ends with the first character received.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CounselResponseViewModelSetContentLevelClosure2(
    private val newChar: Char,
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>) =
        context.state.copy(content1 = context.state.content1 + newChar, isContent1Loading = false)
}

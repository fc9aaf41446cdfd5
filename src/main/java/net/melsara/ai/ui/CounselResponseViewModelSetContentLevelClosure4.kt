/*
 * Reducer that appends one streamed character to the second affirmation, always rebuilding it as
 * an unchecked SentenceState; unlike the first affirmation, it changes no loading flag.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure4(
    private val newChar: Char,
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>) =
        context.state.copy(affirmation2 = SentenceState.NOCHECK(text = context.state.affirmation2.text + newChar))
}

/*
 * Reducer that appends one streamed character to the first affirmation, rebuilding it as an
 * unchecked SentenceState each time, and clears the affirmation loading flag.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure3(
    private val newChar: Char,
) : (SimpleContext<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(context: SimpleContext<CounselResponseViewModel.State>) =
        context.state.copy(
            affirmation1 = SentenceState.NOCHECK(text = context.state.affirmation1.text + newChar),
            isAffirmationLoading = false
        )
}

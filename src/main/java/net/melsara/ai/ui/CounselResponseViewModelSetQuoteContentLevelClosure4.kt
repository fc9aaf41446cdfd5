package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetQuoteContentLevelClosure4(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to affirmation1, resets it to NOCHECK, and clears its loading
        // flag.
        return reduce.state.copy(
            affirmation1 = SentenceState.NOCHECK(reduce.state.affirmation1.text + newChar),
            isAffirmation1Loading = false
        )
    }
}

package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure5(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one streamed character to affirmation3 and rewraps it as NOCHECK, so any earlier
        // check result is dropped.
        return reduce.state.copy(affirmation3 = SentenceState.NOCHECK(reduce.state.affirmation3.text + newChar))
    }
}

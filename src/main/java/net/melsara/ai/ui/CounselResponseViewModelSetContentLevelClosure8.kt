package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure8(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to quote3 as NOCHECK; quote3 has no loading flag to clear here.
        return reduce.state.copy(quote3 = SentenceState.NOCHECK(reduce.state.quote3.text + newChar))
    }
}

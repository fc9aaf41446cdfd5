package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetContentLevelClosure7(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to quote2 as NOCHECK; quote2 has no loading flag to clear here.
        return reduce.state.copy(quote2 = SentenceState.NOCHECK(reduce.state.quote2.text + newChar))
    }
}

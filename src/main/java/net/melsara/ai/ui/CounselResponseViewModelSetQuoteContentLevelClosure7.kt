package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetQuoteContentLevelClosure7(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to quote1 as NOCHECK and clears isQuote1Loading once text starts
        // arriving.
        return reduce.state.copy(
            quote1 = SentenceState.NOCHECK(reduce.state.quote1.text + newChar),
            isQuote1Loading = false
        )
    }
}

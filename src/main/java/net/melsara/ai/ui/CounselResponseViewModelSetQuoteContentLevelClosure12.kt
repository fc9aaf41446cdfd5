package net.melsara.ai.ui

import lib.page.core.ReducerScope

internal class CounselResponseViewModelSetQuoteContentLevelClosure12(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to relevantQuestion3; its loading state is left as it was.
        return reduce.state.copy(relevantQuestion3 = reduce.state.relevantQuestion3 + newChar)
    }
}

package net.melsara.ai.ui

import lib.page.core.ReducerScope

internal class CounselResponseViewModelSetQuoteContentLevelClosure3(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to introduceContent and clears its loading flag once text starts
        // arriving.
        return reduce.state.copy(
            introduceContent = reduce.state.introduceContent + newChar,
            isIntroduceContentLoading = false
        )
    }
}

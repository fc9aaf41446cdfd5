package net.melsara.ai.ui

import lib.page.core.ReducerScope

internal class CounselResponseViewModelSetQuoteContentLevelClosure10(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Same update as the SetContentLevel relevantQuestion1 reducer: append one character and
        // clear the loading flag.
        return reduce.state.copy(
            relevantQuestion1 = reduce.state.relevantQuestion1 + newChar,
            isRelevantQuestion1Loading = false
        )
    }
}

package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.SentenceState

internal class CounselResponseViewModelSetQuoteContentLevelClosure5(private val newChar: Char) :
    (ReducerScope<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {
    override fun invoke(reduce: ReducerScope<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        // Appends one character to affirmation2 as NOCHECK; its loading state is left as it was.
        return reduce.state.copy(affirmation2 = SentenceState.NOCHECK(reduce.state.affirmation2.text + newChar))
    }
}

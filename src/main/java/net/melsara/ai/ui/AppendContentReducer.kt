package net.melsara.ai.ui

import lib.page.core.j94

internal class AppendContentReducer(
    private val value: Char
) : (j94<CounselResponseViewModel.State>) -> CounselResponseViewModel.State {

    /**
     * Appends one streamed character to content1 (e.g. "Hel" + 'l' gives "Hell"), leaving other
     * fields unchanged.
     */
    override fun invoke(reducer: j94<CounselResponseViewModel.State>): CounselResponseViewModel.State {
        return reducer.state.copy(
            content1 = reducer.state.content1 + value,
        )
    }
}

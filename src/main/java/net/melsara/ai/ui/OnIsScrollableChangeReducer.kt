package net.melsara.ai.ui

import lib.page.core.j94
import net.melsara.ai.ui.QuestionHistoryViewModel.State

/**
 * Replaces only isScrollable and keeps every other field of the current state.
 */
internal class OnIsScrollableChangeReducer(
    private val isScrollable: Boolean,
) : (j94<State>) -> State {
    override fun invoke(
        reducerScope: j94<State>,
    ): State {
        return reducerScope.state.copy(isScrollable = isScrollable)
    }
}

package net.melsara.ai.ui

import lib.page.core.c
import lib.page.core.r94
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

/**
 * Routes a scrollability change through the reducer, so the state update goes through the same
 * path as other reductions.
 */
internal class QuestionHistoryViewModelOnIsScrollableChangeClosure(
    private val isScrollable: Boolean,
) : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(
        scope: r94<State, SideEffect>,
    ) {
        scope.c(OnIsScrollableChangeReducer(isScrollable))
    }
}

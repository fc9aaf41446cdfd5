/*
 * Orbit intent body that stores whether the history list can scroll. It runs reduce with an
 * OnIsScrollableChangeReducer built from its flag, so only State.isScrollable changes.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal class QuestionHistoryViewModelOnIsScrollableChangeClosure(
    private val isScrollable: Boolean,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(
        scope: SimpleSyntax<State, SideEffect>,
    ) {
        scope.reduce(OnIsScrollableChangeReducer(isScrollable))
    }
}

/*
 * Posts the GoToTop side effect for the view to handle, without logging or changing state.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal suspend fun SimpleSyntax<State, SideEffect>.onClickGoToTop() {
    postSideEffect(SideEffect.GoToTop)
}

/*
 * Posts the GoToTop side effect with no logging and no change to state, leaving the reaction to
 * the screen.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * GoToTopボタン
 */
internal suspend fun onClickGoToTop(
    scope: SimpleSyntax<State, SideEffect>,
) {
    scope.postSideEffect(SideEffect.GoToTop)
}

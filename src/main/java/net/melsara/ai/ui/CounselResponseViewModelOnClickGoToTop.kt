package net.melsara.ai.ui

import lib.page.core.r94
import lib.page.core.t94

import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * GoToTopボタン
 */
internal suspend fun onClickGoToTop(
    scope: r94<State, SideEffect>,
) {
    // Unlike the other buttons, this one sends no event log.
    t94.b(scope, SideEffect.GoToTop)
}

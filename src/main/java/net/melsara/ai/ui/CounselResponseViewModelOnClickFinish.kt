package net.melsara.ai.ui

import lib.page.core.r94
import lib.page.core.t94
import lib.page.core.util.EventLogger

import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 終了ボタン
 */
internal suspend fun onClickFinish(scope: r94<State, SideEffect>) {
    // The close click is logged before the Finish side effect is sent.
    EventLogger.sendEventLog("ai_click_response_close_btn")
    t94.b(scope, SideEffect.Finish)
}

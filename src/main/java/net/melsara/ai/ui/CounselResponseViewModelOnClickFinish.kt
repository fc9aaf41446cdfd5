/*
 * Logs the close-button click, then posts the Finish side effect. The event is sent before the
 * screen reacts to it.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 終了ボタン
 */
internal suspend fun onClickFinish(scope: SimpleSyntax<State, SideEffect>) {
    EventLogger.sendEventLog("ai_click_response_close_btn")
    scope.postSideEffect(SideEffect.Finish)
}

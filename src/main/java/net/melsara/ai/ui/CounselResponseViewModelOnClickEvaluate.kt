/*
 * Logs which rating was chosen, then posts it to the screen as a side effect. Every mode reaches
 * the screen, even one with no log event.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

import net.melsara.ai.data.model.EvaluateMode
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * 評価ボタン
 */
internal suspend fun onClickEvaluate(
    scope: SimpleSyntax<State, SideEffect>,
    evaluateMode: EvaluateMode,
) {
    // Modes other than SoSo, Good and Best fall to the else branch and are not logged.
    when (evaluateMode) {
        EvaluateMode.SoSo -> EventLogger.sendEventLog("ai_click_response_soso")
        EvaluateMode.Good -> EventLogger.sendEventLog("ai_click_response_good")
        EvaluateMode.Best -> EventLogger.sendEventLog("ai_click_response_best")
        else -> {
            // Empty
        }
    }

    scope.postSideEffect(SideEffect.ClickEvaluate(evaluateMode))
}

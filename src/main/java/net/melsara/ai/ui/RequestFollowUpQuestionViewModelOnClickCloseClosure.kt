/*
 * Handles a tap on the close button: it logs the click first, then posts Close as a side effect
 * for the view to act on, and it leaves the state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onClickClose`で使用される無名関数です。
 * クローズボタンのクリックをログに送り、`Close`の副作用を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnClickCloseClosure :
    suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_close")
        syntax.postSideEffect(SideEffect.Close)
    }
}

/*
 * Only logs a tap on the question input field. It posts no side effect, leaves the state unchanged
 * and ignores its syntax argument.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onClickEditText`で使用される無名関数です。
 * EditTextのクリックをログに送ります。
 */
internal class RequestFollowUpQuestionViewModelOnClickEditTextClosure :
    suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_edit")
    }
}

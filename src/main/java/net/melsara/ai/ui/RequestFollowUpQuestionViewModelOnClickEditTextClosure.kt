package net.melsara.ai.ui

import lib.page.core.r94
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onClickEditText`で使用される無名関数です。
 * EditTextのクリックをログに送ります。
 */
internal class RequestFollowUpQuestionViewModelOnClickEditTextClosure :
    suspend (r94<State, SideEffect>) -> Unit {
    /**
     * This only logs the event; it does not change the state and posts no side effect.
     */
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_edit")
    }
}

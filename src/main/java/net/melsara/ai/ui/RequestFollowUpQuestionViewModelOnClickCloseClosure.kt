package net.melsara.ai.ui

import lib.page.core.r94
import lib.page.core.t94
import lib.page.core.util.EventLogger
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onClickClose`で使用される無名関数です。
 * クローズボタンのクリックをログに送り、`Close`の副作用を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnClickCloseClosure :
    suspend (r94<State, SideEffect>) -> Unit {
    /**
     * The close event is logged before the Close side effect is posted, so the log entry is sent
     * even if the screen goes away.
     */
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_close")
        t94.b(syntax, SideEffect.Close)
    }
}

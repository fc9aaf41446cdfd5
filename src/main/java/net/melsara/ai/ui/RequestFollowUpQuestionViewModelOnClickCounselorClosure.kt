/*
 * Handles a tap on the counselor. It logs the click, then posts a side effect asking the view to
 * open counselor selection. The side effect carries the TypedStyle given at construction
 * unchanged, and the state is never modified.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State

/**
 * [RequestFollowUpQuestionViewModel]の`onClickCounselor`で使用される無名関数です。
 * カウンセラーのクリックをログに送り、カウンセラー選択画面への遷移を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnClickCounselorClosure(
    private val typedStyle: TypedStyle,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_question_counselor")
        syntax.postSideEffect(SideEffect.NavigateToChooseCounselor(typedStyle))
    }
}

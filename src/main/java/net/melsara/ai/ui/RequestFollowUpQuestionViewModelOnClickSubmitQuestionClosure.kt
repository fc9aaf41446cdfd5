/*
 * Handles sending a follow-up question: it logs the tap, encodes a remote Counsel as JSON, saves
 * through the view model, then posts navigation to the response screen with that JSON. Navigation
 * is posted only after the save call returns.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.SideEffect
import net.melsara.ai.ui.RequestFollowUpQuestionViewModel.State
import net.melsara.ai.ui.parameter.Counsel

/**
 * [RequestFollowUpQuestionViewModel]の`onClickSubmitQuestion`で使用される無名関数です。
 * 追加の質問をシリアライズし、保存した後に回答画面への遷移を通知します。
 */
internal class RequestFollowUpQuestionViewModelOnClickSubmitQuestionClosure(
    private val counsel: Counsel,
    private val typedStyle: TypedStyle,
    private val question: String,
    private val model: RequestFollowUpQuestionViewModel,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        EventLogger.sendEventLog("ai_click_follow_up_send_question")
        // The new Counsel keeps the original messages and group id but takes the id of the given
        // style and the typed question. If encoding fails, the method returns with no save and no
        // navigation, although the tap is already logged.
        val result = runCatching {
            Json.encodeToString(
                Counsel.serializer(),
                Counsel.Remote(counsel.messageModels, typedStyle.id, counsel.groupId, question),
            ) as String
        }.getOrElse { return }

        model.saveContinueQuestion(syntax)

        syntax.postSideEffect(SideEffect.NavigateToResponse(result))
    }
}

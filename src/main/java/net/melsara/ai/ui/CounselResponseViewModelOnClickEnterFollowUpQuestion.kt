/*
 * Builds the next counsel request for a follow-up question and sends the screen to it. The earlier
 * message history, the current question and the shown answer are wrapped in a Counsel of a
 * matching kind. That Counsel is encoded to JSON and passed on in a navigation side effect. The
 * click is logged first, before any work that might fail.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State
import net.melsara.ai.ui.parameter.Counsel

/**
 * 追加質問ボタン
 */
internal suspend fun CounselResponseViewModel.onClickEnterFollowUpQuestion(
    scope: SimpleSyntax<State, SideEffect>,
    counsel: Counsel
) {
    EventLogger.sendEventLog("ai_click_response_follow_up_question")

    // Any failure while building or encoding skips navigation silently; only cancellation is
    // rethrown, so the coroutine still stops when cancelled.
    runCatching {
        val state = scope.state
        val history = counsel.messageModels
        // The new question and answer go after the earlier history. The answer joins
        // all ten response fields with no separator.
        val messages = history.toList() + arrayOf(
            MessageModel("user", state.question),
            MessageModel(
                "assistant",
                state.run {
                    content1 + affirmation1.text +
                    affirmation2.text + affirmation3.text +
                    quote1.text + quote2.text + quote3.text +
                    relevantQuestion1 +
                    relevantQuestion2 + relevantQuestion3
                }
            )
        )
        val styleId = counsel.typedStyleId
        val questionId = state.groupId

        // Interpret becomes Remote carrying the typed question, while Local and History keep their
        // own content ids; Unspecified is encoded as is, so its history is not extended.
        val nextCounsel = when (counsel) {
            is Counsel.Remote -> Counsel.Remote(messages, styleId, questionId, state.question)
            is Counsel.Local -> Counsel.Local(messages, styleId, questionId, counsel.questionContentId)
            is Counsel.Interpret -> Counsel.Remote(messages, styleId, questionId, state.question)
            is Counsel.History -> Counsel.History(messages, styleId, questionId, counsel.questionUserContentId)
            Counsel.Unspecified -> counsel
        }
        Json.encodeToString(Counsel.serializer(), nextCounsel)
    }.onSuccess {
        scope.postSideEffect(SideEffect.NavigateToRequestFollowUpQuestion(it, currentUserContentId))
    }.onFailure {
        if (it is CancellationException) throw it
    }
}

/*
 * Turns a tap on a popular question into navigation to a follow-up counsel. It logs the tap and
 * builds a Counsel.Local from the conversation so far plus this response. It encodes that to a
 * JSON string and posts NavigateToRequestAnotherCounsel with the string and the model's current
 * user content id.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.ui.parameter.Counsel

internal suspend fun SimpleSyntax<CounselResponseViewModel.State,
        CounselResponseViewModel.SideEffect>.onClickPopularQuestion(
    position: Int,
    questionContentWithStyle: QuestionContentWithStyle,
    model: CounselResponseViewModel,
) {
    // The position is zero-based and the event number is one-based, so position 0 logs
    // ai_click_response_popular_question_1.
    EventLogger.sendEventLog("ai_click_response_popular_question_${position + 1}")
    val styleCode = questionContentWithStyle.styleCode
    val id = questionContentWithStyle.id
    // Counsel.Local needs both the style code and the id, so a question missing either is logged
    // but causes no navigation.
    if ((styleCode == null) || (id == null)) {
        return
    }
    // The message list is this counsel's earlier messages, then the user's question, then the whole
    // response joined into one assistant message.
    runCatching {
        // Any exception while building or encoding skips the navigation without notice; only
        // cancellation is rethrown.
        Counsel.Local(
            messageModels = state.counsel.messageModels + listOf(
                MessageModel(
                    role = "user",
                    content = state.question
                ),
                MessageModel(
                    role = "assistant",
                    content = state.let {
                        "${it.content1}${it.affirmation1.text}${it.affirmation2.text}${it.affirmation3.text}${it.quote1.text}${it.quote2.text}${it.quote3.text}${it.relevantQuestion1}${it.relevantQuestion2}${it.relevantQuestion3}"
                    }
                ),
            ),
            typedStyleId = styleCode,
            questionContentId = id,
        )
    }.mapCatching {
        Json.encodeToString(Counsel.serializer(), it)
    }.onSuccess { data ->
        postSideEffect(CounselResponseViewModel.SideEffect.NavigateToRequestAnotherCounsel(data, model.currentUserContentId))
    }.onFailure {
        // Let coroutine cancellation propagate
        if (it is CancellationException) throw it
    }
}

/*
 * Turns a tap on a relevant question into navigation to a follow-up counsel built around the
 * tapped question text. It encodes a Counsel.Remote that holds the earlier messages, the user's
 * question and the whole response as one assistant message. It then posts
 * NavigateToRequestAnotherCounsel with the JSON and the model's current user content id.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.ui.parameter.Counsel

internal suspend fun SimpleSyntax<CounselResponseViewModel.State,
        CounselResponseViewModel.SideEffect>.onClickRelevantQuestion(
    order: Int,
    question: String,
    model: CounselResponseViewModel,
) {
    // Order goes into the event name unchanged, with no +1 as in the popular-question path.
    EventLogger.sendEventLog("ai_click_response_relevant_question_${order}")
    // With no style selected, typedStyleId falls back to 1. An encoding failure drops the
    // navigation without notice, and only cancellation is rethrown.
    runCatching {
        // This builds a Remote counsel with the tapped question, where the
        // popular-question path builds a Local one.
        Json.encodeToString(
            Counsel.serializer(),
            Counsel.Remote(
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
                typedStyleId = state.selectedTypedStyle?.id ?: 1,
                groupId = state.groupId,
                question = question,
            )
        )
    }.onSuccess { data ->
        postSideEffect(CounselResponseViewModel.SideEffect.NavigateToRequestAnotherCounsel(data, model.currentUserContentId))
    }.onFailure {
        // Let coroutine cancellation propagate
        if (it is CancellationException) throw it
    }
}

/*
 * Handles the submit tap on the another-question screen. It logs an event, then builds a Counsel
 * value whose kind depends on the current counsel and on shouldUseRemote. It encodes that value as
 * JSON and, only when this succeeds, saves the question and posts a navigation side effect
 * carrying the JSON. Remote and Interpret always become a fresh Remote. Local and History stay as
 * they are unless shouldUseRemote is set, and Unspecified passes through unchanged.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import kotlinx.coroutines.flow.firstOrNull
import lib.page.core.util.EventLogger

import net.melsara.ai.data.network.entity.MessageModel
import net.melsara.ai.ui.RequestAnotherCounselViewModel.SideEffect
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State
import net.melsara.ai.ui.parameter.Counsel

/**
 * 유저 질문 요청 버튼 클릭
 * @param uiState 상태
 */
internal suspend fun SimpleSyntax<State, SideEffect>.onClickSubmitQuestion(
    uiState: State,
    viewModel: RequestAnotherCounselViewModel
) {
    EventLogger.sendEventLog("ai_click_another_question_send_question")

    // Building and encoding share one Result, so a failure in either step ends the handler through
    // the elvis return, before anything is saved or sent.
    val payload = runCatching {
        when (val counsel = uiState.counsel) {
            is Counsel.Remote, is Counsel.Interpret -> {
                Counsel.Remote(
                    typedStyleId = uiState.selectedTypedStyle.id,
                    question = uiState.question,
                )
            }

            is Counsel.Local -> {
                // Without remote, the local counsel is sent as it is.
                if (uiState.shouldUseRemote.not()) {
                    counsel
                } else {
                    // In remote mode, the stored answer for the suggested question is carried into
                    // the Remote history.
                    val suggested = counsel.questionContentId
                    //상담 답변 가져오기
                    val counselText = viewModel.databaseRepository.getQuestionContent(suggested).firstOrNull()?.let {
                        // Fields are joined in this fixed order with no separator. A missing row
                        // gives an empty answer.
                        it.content1 + it.affirmation1 + it.affirmation2 + it.affirmation3 +
                            it.quote1 + it.quote2 + it.quote3 +
                            it.relevantQuestion1 + it.relevantQuestion2 + it.relevantQuestion3
                    } ?: ""
                    // Here uiState.counsel is the same Local instance as counsel.
                    val counselList = uiState.counsel.messageModels
                    // Cache order is the existing messageModels, then the original question and
                    // the stored answer.
                    Counsel.Remote(
                        messageModels = counselList + listOf(
                            MessageModel(role = "user", content = uiState.originalQuestion),
                            MessageModel(
                                role = "assistant",
                                content = counselText
                            )
                        ),
                        typedStyleId = uiState.selectedTypedStyle.id,
                        question = uiState.question,
                    )
                }
            }

            is Counsel.History -> {
                if (uiState.shouldUseRemote.not()) {
                    counsel
                } else {
                    Counsel.Remote(
                        typedStyleId = uiState.selectedTypedStyle.id,
                        question = uiState.question,
                    )
                }
            }

            is Counsel.Unspecified -> counsel
        }
    }.mapCatching {
        // Goes through the base Counsel serializer, not the subclass's own.
        Json.Default.encodeToString(Counsel.serializer(), it)
    }.onFailure {
        // Rethrows cancellation so the coroutine still stops. Every other error becomes null.
        if (it is CancellationException) throw it
    }.getOrNull() ?: return

    // Runs only after the payload is built, so a failed build saves nothing.
    viewModel.saveRecommendQuestion(uiState.lastId, uiState.question)

    // The receiver of this effect gets the counsel only as this JSON string.
    postSideEffect(SideEffect.NavigateToResponse(counselJson = payload))
}

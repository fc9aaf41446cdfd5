/*
 * Handles a tap on a popular question: it logs the tap by position and, when the item carries both
 * a style code and an id, encodes them as a Counsel.Local JSON string posted with
 * NavigateToResponse.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

import net.melsara.ai.data.model.QuestionContentWithStyle
import net.melsara.ai.ui.parameter.Counsel

class RequestCounselViewModelOnClickPopularQuestionClosure constructor(
        private val position: Int,
        private val questionContentWithStyle: QuestionContentWithStyle
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // position is zero-based, so the first item in the list logs
        // ai_click_request_popular_item_1.
        EventLogger.sendEventLog("ai_click_request_popular_item_" + (position + 1))
        // 스타일과 질문 ID가 모두 있으면 바로 결과 화면으로 이동한다.
        val styleCode = questionContentWithStyle.styleCode
        val questionId = questionContentWithStyle.id
        // If either value is null nothing is posted, so the tap is only logged and the screen
        // stays put.
        if (styleCode != null && questionId != null) {
            val value = Json.Default.encodeToString(Counsel.serializer(), Counsel.Local(typedStyleId = styleCode, questionContentId = questionId))
            scope.postSideEffect(RequestCounselViewModel.SideEffect.NavigateToResponse(value))
        }
    }
}

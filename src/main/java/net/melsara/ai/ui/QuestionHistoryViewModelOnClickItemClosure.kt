/*
 * Handles a tap on a history entry. It logs a click event, then posts a NavigateToResponse side
 * effect carrying the entry encoded as a Counsel.History JSON string, and leaves State unchanged.
 * The style id comes from the entry's typedStyle, while the group id and content id come from its
 * questionUserContent.
 */
package net.melsara.ai.ui

import kotlinx.serialization.json.Json
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.database.user.entity.GroupState
import net.melsara.ai.data.model.QuestionUserContentWithStyle
import net.melsara.ai.ui.QuestionHistoryViewModel.SideEffect
import net.melsara.ai.ui.QuestionHistoryViewModel.State
import net.melsara.ai.ui.parameter.Counsel

internal class QuestionHistoryViewModelOnClickItemClosure(
    private val questionUserContentWithStyle: QuestionUserContentWithStyle.Content,
) : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(
        scope: SimpleSyntax<State, SideEffect>,
    ) {
        EventLogger.sendEventLog("ai_click_history_question")
        // Follow-up questions are offered only when the group state is exactly LastEnabled; any
        // other GroupState turns them off.
        val isEnabledSubGroup = questionUserContentWithStyle.questionUserContent.groupState == GroupState.LastEnabled
        val styleId = questionUserContentWithStyle.typedStyle.id
        val questionUserContentId = questionUserContentWithStyle.questionUserContent.id
        val groupId = questionUserContentWithStyle.questionUserContent.groupId
        // Opens the response screen for the tapped history entry
        scope.postSideEffect(
            SideEffect.NavigateToResponse(
                counselJson = Json.encodeToString(
                    Counsel.serializer(),
                    Counsel.History(
                        typedStyleId = styleId,
                        groupId = groupId,
                        questionUserContentId = questionUserContentId,
                    ),
                ),
                isRequestFollowUpQuestionAvailable = isEnabledSubGroup,
            ),
        )
    }
}

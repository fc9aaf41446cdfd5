/*
 * Handles the add-question click by logging an analytics event and then posting a side effect that
 * asks the screen to navigate to the counsel request.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

internal class QuestionHistoryViewModelOnClickAskQuestionClosure :
    suspend SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>.() -> Unit {
    override suspend operator fun invoke(
        syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        // The event is logged before the side effect is posted.
        EventLogger.sendEventLog("ai_click_history_add_question")
        syntax.postSideEffect(QuestionHistoryViewModel.SideEffect.NavigateToRequestCounsel)
    }
}

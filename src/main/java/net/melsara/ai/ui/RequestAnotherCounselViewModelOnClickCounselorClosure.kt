package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import lib.page.core.util.EventLogger

import net.melsara.ai.data.model.TypedStyle

/**
 * Opens counselor selection carrying the style captured when this closure was built.
 */
internal class RequestAnotherCounselViewModelOnClickCounselorClosure(
    private val typedStyle: TypedStyle
) : suspend (r94<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: r94<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_another_question_choose_counselor")
        // Passes the captured style, not one read from current state.
        r.b(RequestAnotherCounselViewModel.SideEffect.NavigateToChooseCounselor(typedStyle))
    }
}

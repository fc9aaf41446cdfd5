/*
 * Handles a tap on the counselor option by logging an analytics event. It then posts a navigation
 * side effect that carries the style passed in at construction, so the counselor chooser receives
 * that exact style. The state is not touched.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

import net.melsara.ai.data.model.TypedStyle

internal class RequestAnotherCounselViewModelOnClickCounselorClosure(
    private val typedStyle: TypedStyle
) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_another_question_choose_counselor")
        r.postSideEffect(RequestAnotherCounselViewModel.SideEffect.NavigateToChooseCounselor(typedStyle))
    }
}

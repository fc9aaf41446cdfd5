/*
 * Handles a cancel tap by logging an analytics event and then posting a Dismiss side effect. It
 * leaves the state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

internal class RequestAnotherCounselViewModelOnClickCancelClosure :
    suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_another_question_cancel")
        r.postSideEffect(RequestAnotherCounselViewModel.SideEffect.Dismiss)
    }
}

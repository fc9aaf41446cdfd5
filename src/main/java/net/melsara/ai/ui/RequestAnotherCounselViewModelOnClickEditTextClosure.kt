/*
 * Handles a tap on the question text field by sending an analytics event only. It does not reduce
 * state or post any side effect.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger

internal class RequestAnotherCounselViewModelOnClickEditTextClosure :
    suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(r: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_another_question_edit_text")
    }
}

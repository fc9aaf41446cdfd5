/*
 * Handles a tap on the info button: it sends the ai_click_request_info_btn event log first, then
 * posts ShowAiGuide, leaving state unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

class RequestCounselViewModelOnClickInfoClosure constructor() : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        EventLogger.sendEventLog("ai_click_request_info_btn")
        scope.postSideEffect(RequestCounselViewModel.SideEffect.ShowAiGuide)
    }
}

/*
 * Logs which profile button was tapped, picking the event name from the isBottom flag, then posts
 * NavigateToProfile as an Orbit side effect for the view to handle.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import lib.page.core.util.EventLogger

internal class RequestCounselViewModelOnClickProfileClosure(
    private val isBottom: Boolean
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(store: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        if (!isBottom) {
            EventLogger.sendEventLog("ai_click_request_profile_btn")
        } else {
            EventLogger.sendEventLog("ai_click_request_profile_bottom_btn")
        }
        // Both branches reach this line, so navigation follows whichever button fired.
        store.postSideEffect(RequestCounselViewModel.SideEffect.NavigateToProfile)
    }
}

/*
 * Handles a toggle of the share option: it logs an event, passes the new value to the system
 * repository's setCheckedSharedQuestion, then reduces state so isSharedMyQuestion matches it.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.util.EventLogger

class RequestCounselViewModelOnCheckedShareChangedClosure constructor(
    private val checked: Boolean,
    viewModel: RequestCounselViewModel
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    private val viewModel: RequestCounselViewModel = viewModel
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // The Boolean is appended as text, so checking the box logs ai_click_request_enable_true.
        EventLogger.sendEventLog("ai_click_request_enable_" + checked)
        viewModel.systemRepository
                .setCheckedSharedQuestion(checked)

        scope.reduce(ShareCheckedReducer(checked))
    }
}

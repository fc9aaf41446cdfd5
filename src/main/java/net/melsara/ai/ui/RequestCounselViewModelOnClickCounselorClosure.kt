package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.postSideEffect
import lib.page.core.util.EventLogger

class RequestCounselViewModelOnClickCounselorClosure : suspend (CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // The click is logged before navigating, so it is recorded even if the navigation is not
        // handled.
        EventLogger.sendEventLog("ai_click_request_counsel_btn")
        scope.postSideEffect(RequestCounselViewModel.SideEffect.NavigateToChooseCounselor)
    }
}

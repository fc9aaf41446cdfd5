package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.postSideEffect

/**
 * 화면의 툴팁을 닫는 액션
 */
class RequestCounselViewModelOnClickCloseTooltipClosure : suspend (CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // Closing the tooltip is left to the view through a side effect; the state is not changed.
        scope.postSideEffect(RequestCounselViewModel.SideEffect.CloseTooltip)
    }

}

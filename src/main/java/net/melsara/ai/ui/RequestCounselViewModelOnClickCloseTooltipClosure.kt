/*
 * Orbit intent body that closes the tooltip by posting the CloseTooltip side effect; no state is
 * reduced, so hiding it is left to the side-effect collector.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 화면의 툴팁을 닫는 액션
 */
class RequestCounselViewModelOnClickCloseTooltipClosure : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        scope.postSideEffect(RequestCounselViewModel.SideEffect.CloseTooltip)
    }

}

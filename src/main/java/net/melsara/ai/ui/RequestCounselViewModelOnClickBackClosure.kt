/*
 * Orbit intent body for the back button: it leaves state unchanged and only posts the Finish side
 * effect, which the screen's side-effect collector acts on.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * 화면의 뒤로 가기 버튼에 대해서 처리하는 액션
 */
class RequestCounselViewModelOnClickBackClosure : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        scope.postSideEffect(RequestCounselViewModel.SideEffect.Finish)

    }
}

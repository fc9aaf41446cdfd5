/*
 * Orbit intent body that empties the question by reducing state with the shared
 * ClearQuestionReducer object; it posts no side effect and calls no repository.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 질문에 대해서 모두 지우는 액션
 */
class RequestCounselViewModelOnClearQuestionClosure : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        scope.reduce(ClearQuestionReducer)
    }
}

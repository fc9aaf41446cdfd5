package net.melsara.ai.ui

import lib.page.core.CoroutineScope2
import lib.page.core.reduce

/**
 * 질문에 대해서 모두 지우는 액션
 */
class RequestCounselViewModelOnClearQuestionClosure : suspend (CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    /**
     * Only changes the state; no side effect is posted and nothing is logged.
     */
    override suspend operator fun invoke(scope: CoroutineScope2<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        scope.reduce(ClearQuestionReducer)
    }
}

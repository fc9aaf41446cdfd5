package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 유저의 프로파일 URL을 가져오기 위한 액션
 */
class RequestCounselViewModelContainerClosure1x3 constructor(
    viewModel: RequestCounselViewModel
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    private val viewModel: RequestCounselViewModel = viewModel
    override suspend operator fun invoke(scope: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // The catch sits before flowOn, so the fetch and any error from it both run on
        // Dispatchers.IO, and a failure ends the flow without reaching the collector.
        viewModel.systemRepository.getuserProfileUrl()
                .catch(RequestCounselViewModelContainerClosure1x3x1())
                .flowOn(Dispatchers.IO)
                .collect(RequestCounselViewModelContainerClosure1x3x2(scope))
    }
}

package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 受け取った文字列を状態に反映
 */
internal class RequestCounselViewModelContainerClosure1x3x2(
    private val intent: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>
) : FlowCollector<String?> {
    /**
     * Each emitted URL replaces state.userProfileUrl (a null one as an empty string), and the last
     * emission wins.
     */
    override suspend fun emit(value: String?) {
        intent.reduce { state.copy(userProfileUrl = value ?: "") }
    }
}

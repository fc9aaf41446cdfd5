/*
 * Flow collector that turns each emitted Boolean into a reduce on the captured Orbit scope,
 * writing canRequestCounsel through SetCanRequestReducer, so the latest emission decides the flag.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * question 入力状態に応じて送信可否を更新
 */
internal class RequestAnotherCounselViewModelClosure1x3(
    private val scope: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>
) : FlowCollector<Boolean> {
    override suspend fun emit(canRequest: Boolean) {
        scope.reduce(SetCanRequestReducer(canRequest))
    }
}

/*
 * Suspend block run on an Orbit scope that reads the fragment arguments from the model's
 * savedStateHandle and stores lastId via SetLastIdReducer; only the read is guarded, so a failing
 * reduce still propagates.
 */
package net.melsara.ai.ui

import java.util.concurrent.CancellationException

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * SavedStateHandle から lastId を読み取り状態へ反映
 */
internal class RequestAnotherCounselViewModelContainerClosure1x1(
    private val model: RequestAnotherCounselViewModel
) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(
        scope: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>
    ) {
        runCatching {
            RequestAnotherCounselFragmentArgs.fromSavedStateHandle(model.savedStateHandle).lastId
        }.onSuccess {
            scope.reduce(SetLastIdReducer(it))
        }.onFailure {
            // Other read failures are dropped and lastId keeps its prior value, but cancellation
            // is rethrown so the coroutine still stops.
            if (it is CancellationException) {
                throw it
            }
        }
    }
}

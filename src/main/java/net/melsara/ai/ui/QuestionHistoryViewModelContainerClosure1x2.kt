/*
 * Keeps the state's isEmpty flag in step with a Boolean flow built from the model. Each distinct
 * value is reduced into state, and this call stays suspended for as long as collection runs.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.reduce

internal class QuestionHistoryViewModelContainerClosure1x2(private val model: QuestionHistoryViewModel) :
    suspend SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>.() -> Unit {
    override suspend operator fun invoke(
        syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        callbackFlow(QuestionHistoryViewModelContainerClosure1x2x1(model)).catch(QuestionHistoryViewModelContainerClosure1x2x2())
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .collect {
                syntax.reduce {
                    state.copy(isEmpty = it)
                }
            }
    }
}

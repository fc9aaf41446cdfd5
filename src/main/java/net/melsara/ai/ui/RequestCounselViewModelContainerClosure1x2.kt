/*
 * Copies the repository's shared-question check flag into state.isSharedMyQuestion, with one
 * reduce for each emitted value.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.catch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 共有質問のチェック状態
 */
internal class RequestCounselViewModelContainerClosure1x2(private val viewModel: RequestCounselViewModel) :
    suspend SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>.() -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // catch swallows any error from the flag flow, so collection ends and the last reduced
        // value stays.
        viewModel.systemRepository.checkedSharedQuestion
            .catch { }
            .collect { checked -> p1.reduce { state.copy(isSharedMyQuestion = checked) } }
    }
}

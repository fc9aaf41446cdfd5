/*
 * Keeps state.selectedTypedStyle in step with the selected style. Each selection is looked up in
 * the database on IO, and only non-null lookups reach the reducer.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * スタイル選択
 */
internal class RequestCounselViewModelContainerClosure1x1(private val viewModel: RequestCounselViewModel) :
    suspend SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>.() -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // flatMapLatest cancels a lookup still running when a new selection arrives. catch
        // swallows errors and ends the stream quietly. flowOn moves only the upstream steps to IO.
        // filterNotNull drops null lookups.
        viewModel.systemRepository.selectedStyle
            .flatMapLatest { style -> viewModel.databaseRepository.getStyle(style) }
            .catch { }
            .flowOn(Dispatchers.IO)
            .filterNotNull()
            .collect { style -> p1.reduce { state.copy(selectedTypedStyle = style) } }
    }
}

/*
 * Keeps the state's selectedTypedStyle in step with the currently selected style. Each selected id
 * from the system repository is mapped to a database style lookup that runs on the IO dispatcher,
 * and every emitted style is reduced into the Orbit state.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.data.model.TypedStyle

/**
 * 選択中のstyleIdで現在のstyleを監視
 */
internal class QuestionHistoryViewModelContainerClosure1x1(
    private val viewModel: QuestionHistoryViewModel
) : suspend (SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) -> Unit {

    override suspend fun invoke(
        r: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        // flatMapLatest cancels the lookup for the previous id when a new id arrives, so an old
        // result cannot overwrite a newer one; catch drops any error and ends collection silently.
        viewModel.systemRepository.selectedStyle
            .flatMapLatest { viewModel.databaseRepository.getStyle(it) }
            .catch { }
            .flowOn(Dispatchers.IO)
            .collect(FlowCollector<TypedStyle?> { style ->
                r.reduce {
                    // A null style is stored as it is, which clears the selection in state.
                    state.copy(selectedTypedStyle = style)
                }
            })
    }
}

package net.melsara.ai.ui

import lib.page.core.Dispatchers
import lib.page.core.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.catch
import lib.page.core.flatMapLatest
import lib.page.core.flowOn
import lib.page.core.pp1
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
        // flatMapLatest cancels the previous style query whenever the selected id changes, so only
        // the latest selection can update state.
        viewModel.systemRepository.getSelectedStyle()
            .flatMapLatest { viewModel.databaseRepository.getStyle(it) }
            .catch { }
            .flowOn(Dispatchers.IO)
            .collect(pp1.a(FlowCollector<TypedStyle> { style ->
                r.reduce {
                    // Errors are swallowed by catch, which ends the stream and keeps the last
                    // reduced style. flowOn(IO) covers only the upstream; reduce runs in the
                    // collector's context.
                    state.copy(style = style)
                }
            }))
    }
}

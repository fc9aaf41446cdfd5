package net.melsara.ai.ui

import lib.page.core.Dispatchers
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.flow
import lib.page.core.flowOn
import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.uo1
import lib.page.core.x

internal class QuestionHistoryViewModelContainerClosure1x2(private val model: QuestionHistoryViewModel) :
    suspend SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>.() -> Unit {
    override suspend operator fun invoke(
        syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>
    ) {
        // Reads on the IO dispatcher, then writes each emitted value into canShowList. The collect
        // suspends until that flow completes, so this block runs for as long as the flow does.
        uo1(flow(QuestionHistoryViewModelContainerClosure1x2x1(model)), QuestionHistoryViewModelContainerClosure1x2x2())
            .flowOn(Dispatchers.IO)
            .x()
            .collect {
                syntax.reduce {
                    // Only canShowList changes; the other state fields keep their values.
                    state.copy(canShowList = it)
                }
            }
    }
}

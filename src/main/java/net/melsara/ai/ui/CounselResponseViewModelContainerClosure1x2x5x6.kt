package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.fo1
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelContainerClosure1x2x5x6(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : fo1<Char> {

    /**
     * Each emitted character becomes its own state update, so characters append in emission order.
     */
    override suspend fun emit(value: Char) {
        intent.reduce(AppendContentReducer(value))
    }
}

package net.melsara.ai.ui

import lib.page.core.c
import lib.page.core.fo1
import lib.page.core.r94

internal class CounselResponseViewModelContainerClosure1x2x5x6(
    private val intent: r94<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : fo1<Char> {

    /**
     * Each emitted character becomes its own state update, so characters append in emission order.
     */
    override suspend fun emit(value: Char) {
        intent.c(AppendContentReducer(value))
    }
}

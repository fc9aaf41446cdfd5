package net.melsara.ai.ui

import lib.page.core.c
import lib.page.core.fo1
import lib.page.core.r94

internal class CounselResponseViewModelContainerClosure1x2x5x9(
    private val intent: r94<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : fo1<Char> {

    /**
     * Sends every received character to affirmation1 as a separate state update, in arrival order.
     */
    override suspend fun emit(value: Char) {
        intent.c(AppendAffirmationReducer(value))
    }
}

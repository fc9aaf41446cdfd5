package net.melsara.ai.ui

import lib.page.core.c
import lib.page.core.fo1
import lib.page.core.r94

/**
 * Runs when the character stream finishes, turning loading off; the collector is ignored.
 */
internal class CounselResponseViewModelContainerClosure1x2x5x8(
    private val intent: r94<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (fo1<in Char>) -> Unit {

    override suspend fun invoke(collector: fo1<in Char>) {
        intent.c(ResetAllReducer)
    }
}

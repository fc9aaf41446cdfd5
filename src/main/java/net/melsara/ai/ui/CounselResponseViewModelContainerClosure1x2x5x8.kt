package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.fo1
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Runs when the character stream finishes, turning loading off; the collector is ignored.
 */
internal class CounselResponseViewModelContainerClosure1x2x5x8(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (fo1<in Char>) -> Unit {

    override suspend fun invoke(collector: fo1<in Char>) {
        intent.reduce(ResetAllReducer)
    }
}

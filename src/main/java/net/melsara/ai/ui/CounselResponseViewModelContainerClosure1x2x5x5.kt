package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.reduce
import lib.page.core.fo1
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Runs once when collection starts, before any character arrives; the collector is ignored here.
 */
internal class CounselResponseViewModelContainerClosure1x2x5x5(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : suspend (fo1<in Char>) -> Unit {

    override suspend fun invoke(collector: fo1<in Char>) {
        intent.reduce(CounselResponseViewModelContainerClosure1x2x5x5x1)
    }
}

/*
 * Keeps the view model and a typed style id for a refresh click and, when Orbit invokes the block,
 * passes both to the onClickRefresh extension on the syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelOnClickRefreshClosure1x1(private val model: CounselResponseViewModel, private val typedStyleId: Int) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        syntax.onClickRefresh(model, typedStyleId)
    }
}

/*
 * Stateless suspending Orbit block: when invoked with the container's syntax, it calls
 * onClickGoToTop, which holds whatever the go-to-top click does.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelOnClickGoToTopClosure() : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        onClickGoToTop(syntax)
    }
}

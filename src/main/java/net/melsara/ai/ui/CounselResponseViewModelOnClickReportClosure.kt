/*
 * Posts SideEffect.ClickReport to Orbit's side-effect channel when run as an intent body; it
 * leaves state unchanged and, unlike the sibling click handlers, sends no event log.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnClickReportClosure : suspend (SimpleSyntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<State, SideEffect>) {
        syntax.postSideEffect(SideEffect.ClickReport)
    }
}

package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.r94
import net.melsara.ai.ui.CounselResponseViewModel.SideEffect
import net.melsara.ai.ui.CounselResponseViewModel.State

/**
 * Emits the report side effect without logging an event, unlike the other click handlers here, and
 * leaves the state untouched.
 */
internal class CounselResponseViewModelOnClickReportClosure : suspend (r94<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: r94<State, SideEffect>) {
        syntax.b(SideEffect.ClickReport)
    }
}

/*
 * Wraps an evaluate click as a suspending Orbit intent block. The captured evaluate mode is held
 * until Orbit runs the block, then passed with the syntax to onClickEvaluate.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.EvaluateMode

internal class CounselResponseViewModelOnClickEvaluateClosure(private val evaluateMode: EvaluateMode) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        onClickEvaluate(syntax, evaluateMode)
    }
}

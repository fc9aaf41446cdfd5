/*
 * Adapts a follow-up-question click into a suspending Orbit intent block. The captured counsel and
 * view model wait until Orbit invokes the block, and then go, with its syntax, to the model's
 * onClickEnterFollowUpQuestion.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.ui.parameter.Counsel

internal class CounselResponseViewModelOnClickEnterFollowUpQuestionClosure(private val counsel: Counsel, private val model: CounselResponseViewModel) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        model.onClickEnterFollowUpQuestion(syntax, counsel)
    }
}

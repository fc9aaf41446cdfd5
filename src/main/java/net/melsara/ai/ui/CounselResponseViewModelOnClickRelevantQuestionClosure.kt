/*
 * Holds a relevant question's list position, its text and the view model; invoking the block from
 * Orbit calls the onClickRelevantQuestion extension on the syntax with all three.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class CounselResponseViewModelOnClickRelevantQuestionClosure(private val position: Int, private val question: String, private val model: CounselResponseViewModel) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        syntax.onClickRelevantQuestion(position, question, model)
    }
}

/*
 * Binds a popular question's list position, its styled item and the view model into a suspending
 * Orbit block; running it calls the onClickPopularQuestion extension on the syntax with those
 * three values.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.QuestionContentWithStyle

internal class CounselResponseViewModelOnClickPopularQuestionClosure(private val position: Int, private val item: QuestionContentWithStyle, private val model: CounselResponseViewModel) : suspend (SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) {
        syntax.onClickPopularQuestion(position, item, model)
    }
}

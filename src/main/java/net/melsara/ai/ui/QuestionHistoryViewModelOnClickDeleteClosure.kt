/*
 * Captures one history row when constructed, then passes that row to onClickDelete when invoked
 * with the view model's Orbit syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.database.user.entity.QuestionUserContent

internal class QuestionHistoryViewModelOnClickDeleteClosure(private val questionUserContent: QuestionUserContent) : suspend (SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) {
        syntax.onClickDelete(questionUserContent)
    }
}

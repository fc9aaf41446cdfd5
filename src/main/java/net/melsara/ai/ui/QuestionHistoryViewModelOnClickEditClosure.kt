/*
 * Carries the requested edit-mode flag and the view model into onClickEdit, which runs against the
 * Orbit syntax this intent receives.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class QuestionHistoryViewModelOnClickEditClosure(private val isEditMode: Boolean, private val model: QuestionHistoryViewModel) : suspend (SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<QuestionHistoryViewModel.State, QuestionHistoryViewModel.SideEffect>) {
        syntax.onClickEdit(model, isEditMode)
    }
}

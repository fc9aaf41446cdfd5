/*
 * Holds the typed question as the CharSequence given at construction and forwards it to
 * onQuestionChanged when run with the view model's Orbit syntax.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class RequestAnotherCounselViewModelOnQuestionChangedClosure(private val question: CharSequence) : suspend (SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(syntax: SimpleSyntax<RequestAnotherCounselViewModel.State, RequestAnotherCounselViewModel.SideEffect>) {
        syntax.onQuestionChanged(question)
    }
}

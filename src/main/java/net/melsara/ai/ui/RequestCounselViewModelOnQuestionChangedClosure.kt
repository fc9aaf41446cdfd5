/*
 * Stores the edited question text in State and derives canRequestCounsel from it.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RequestCounselViewModelOnQuestionChangedClosure(
    private val question: CharSequence
) : suspend (SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(store: SimpleSyntax<RequestCounselViewModel.State, RequestCounselViewModel.SideEffect>) {
        // For example, clearing the field gives question "" and canRequestCounsel false, while a
        // lone space still enables the request.
        store.reduce {
            state.copy(
                question = question.toString(),
                canRequestCounsel = question.isNotEmpty()
            )
        }
    }
}

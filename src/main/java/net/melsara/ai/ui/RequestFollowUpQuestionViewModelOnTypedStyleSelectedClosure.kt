/*
 * Orbit intent body that records the chosen typed style in the follow-up question state and leaves
 * every other state field as it was.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RequestFollowUpQuestionViewModelOnTypedStyleSelectedClosure(
    private val typedStyle: TypedStyle
) : suspend (SimpleSyntax<RequestFollowUpQuestionViewModel.State, RequestFollowUpQuestionViewModel.SideEffect>) -> Unit {
    override suspend fun invoke(
        syntax: SimpleSyntax<RequestFollowUpQuestionViewModel.State, RequestFollowUpQuestionViewModel.SideEffect>
    ) {
        // copy keeps all other fields and only overwrites the selected style.
        syntax.reduce { state.copy(selectedTypedStyle = typedStyle) }
    }
}

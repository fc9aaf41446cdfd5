/*
 * A reducer that stores the input as a String copy, so the state never holds the caller's
 * CharSequence.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

internal class OnQuestionChangedReducer(
    val question: CharSequence,
) : (SimpleContext<State>) -> State {
    override fun invoke(reducer: SimpleContext<State>): State {
        return reducer.state.copy(
            question = question.toString(),
        )
    }
}

package net.melsara.ai.ui

import lib.page.core.ReducerScope

import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * Stores the text as a String, so State never keeps the caller's CharSequence.
 */
internal class OnQuestionChangedReducer(
    val question: CharSequence,
) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(
            question = question.toString(),
        )
    }
}

package net.melsara.ai.ui

import lib.page.core.ReducerScope

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * Replaces selectedTypedStyle. Its id becomes counselType when the question is submitted.
 */
internal class OnTypedStyleSelectedReducer(
    val typedStyle: TypedStyle,
) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(
            selectedTypedStyle = typedStyle,
        )
    }
}

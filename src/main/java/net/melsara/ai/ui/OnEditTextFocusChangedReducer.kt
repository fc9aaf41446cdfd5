package net.melsara.ai.ui

import lib.page.core.ReducerScope

import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

/**
 * Replaces only isEditTextFocused. Copy keeps every other State field.
 */
internal class OnEditTextFocusChangedReducer(
    val isEditTextFocused: Boolean,
) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(
            isEditTextFocused = isEditTextFocused,
        )
    }

}

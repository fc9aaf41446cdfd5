/*
 * A reducer for focus changes that copies the current state with only isEditTextFocused replaced,
 * leaving every other field as it was.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

internal class OnEditTextFocusChangedReducer(
    val isEditTextFocused: Boolean,
) : (SimpleContext<State>) -> State {
    override fun invoke(reducer: SimpleContext<State>): State {
        return reducer.state.copy(
            isEditTextFocused = isEditTextFocused,
        )
    }

}

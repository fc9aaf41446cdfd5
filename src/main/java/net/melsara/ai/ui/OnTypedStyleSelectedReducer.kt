/*
 * A reducer that copies the state with only selectedTypedStyle replaced, so the question text and
 * focus flag are kept.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.ui.RequestAnotherCounselViewModel.State

internal class OnTypedStyleSelectedReducer(
    val typedStyle: TypedStyle,
) : (SimpleContext<State>) -> State {
    override fun invoke(reducer: SimpleContext<State>): State {
        return reducer.state.copy(
            selectedTypedStyle = typedStyle,
        )
    }
}

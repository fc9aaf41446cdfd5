/*
 * Reducer for an Orbit intent: it returns a copy of the current State whose selectedTypedStyle is
 * the style given at construction.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ChooseCounselorInstantViewModelOnClickItemClosure1x1(private val typedStyle: TypedStyle) :
    (SimpleContext<ChooseCounselorInstantViewModel.State>) -> ChooseCounselorInstantViewModel.State {
    override fun invoke(reducer: SimpleContext<ChooseCounselorInstantViewModel.State>) =
        reducer.state.copy(typedStyle)
}

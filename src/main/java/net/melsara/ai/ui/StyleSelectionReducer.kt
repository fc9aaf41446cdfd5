package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.TypedStyle

/**
 * Reduces the current state to a copy holding the selected style.
 */
class StyleSelectionReducer(
    private val typedStyle: TypedStyle
) : (SimpleContext<ChooseCounselorInstantViewModel.State>) -> ChooseCounselorInstantViewModel.State {

    /**
     * Copy passes the style positionally, so it lands in the first constructor parameter of State.
     */
    override fun invoke(context: SimpleContext<ChooseCounselorInstantViewModel.State>): ChooseCounselorInstantViewModel.State {
        return context.state.copy(typedStyle)
    }
}

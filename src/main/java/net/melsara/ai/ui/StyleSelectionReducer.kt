package net.melsara.ai.ui

import lib.page.core.j94
import net.melsara.ai.data.model.TypedStyle

/**
 * Reduces the current state to a copy holding the selected style.
 */
class StyleSelectionReducer(
    private val typedStyle: TypedStyle
) : j94<ChooseCounselorInstantViewModel.State>.() -> ChooseCounselorInstantViewModel.State {

    /**
     * Copy passes the style positionally, so it lands in the first constructor parameter of State.
     */
    override fun invoke(context: j94<ChooseCounselorInstantViewModel.State>): ChooseCounselorInstantViewModel.State {
        return context.state.copy(typedStyle)
    }
}

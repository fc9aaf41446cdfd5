/*
 * Orbit reducer that returns a copy of the current State where only isScrollable is replaced by
 * the flag given at construction.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.QuestionHistoryViewModel.State

internal class OnIsScrollableChangeReducer(
    private val isScrollable: Boolean,
) : (SimpleContext<State>) -> State {
    override fun invoke(
        reducerScope: SimpleContext<State>,
    ): State {
        return reducerScope.state.copy(isScrollable = isScrollable)
    }
}

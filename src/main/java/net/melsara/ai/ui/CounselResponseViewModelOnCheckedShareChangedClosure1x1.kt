/*
 * Keeps the checked value given at construction, and each call maps the current state to a new
 * copy, leaving the state object it was given unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnCheckedShareChangedClosure1x1(
    private val checked: Boolean
) : (SimpleContext<State>) -> State {
    /**
     * Copies state and changes only isSharedMyQuestion.
     */
    override fun invoke(scope: SimpleContext<State>): State {
        return scope.state.copy(isSharedMyQuestion = checked)
    }
}

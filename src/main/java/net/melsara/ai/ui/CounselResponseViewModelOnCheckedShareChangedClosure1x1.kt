package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.ui.CounselResponseViewModel.State

internal class CounselResponseViewModelOnCheckedShareChangedClosure1x1(
    private val checked: Boolean
) : (ReducerScope<State>) -> State {
    /**
     * Copies state and changes only isChecked.
     */
    override fun invoke(scope: ReducerScope<State>): State {
        return scope.state.copy(isChecked = checked)
    }
}

/*
 * Reducer that copies the current state with isSharedMyQuestion set to the checked value given at
 * construction, leaving every other field as it was.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class ShareCheckedReducer constructor(
    private val checked: Boolean
) : (SimpleContext<RequestCounselViewModel.State>) -> RequestCounselViewModel.State {
    override operator fun invoke(reducer: SimpleContext<RequestCounselViewModel.State>): RequestCounselViewModel.State {
        return reducer.state.copy(
            isSharedMyQuestion = checked
        )
    }
}

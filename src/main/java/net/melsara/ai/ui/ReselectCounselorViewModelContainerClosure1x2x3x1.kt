package net.melsara.ai.ui

import lib.page.core.ReducerScope
import net.melsara.ai.data.model.TypedStyle

/**
 * Reducer that writes the chosen counselor style into state and leaves every other field
 * untouched.
 */
internal class ReselectCounselorViewModelContainerClosure1x2x3x1(private val style: TypedStyle) :
    (ReducerScope<ReselectCounselorViewModel.State>) -> ReselectCounselorViewModel.State {
    /**
     * Only selectedTypedStyle changes, so counsel and question survive a style switch.
     */
    override fun invoke(scope: ReducerScope<ReselectCounselorViewModel.State>): ReselectCounselorViewModel.State =
        scope.state.copy(selectedTypedStyle = style)
}

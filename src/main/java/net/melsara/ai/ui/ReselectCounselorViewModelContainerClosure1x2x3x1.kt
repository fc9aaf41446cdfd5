/*
 * Acts as a reducer function object that replaces only the selected counselor style in the view
 * model's state. Counsel, question and the request flag stay unchanged.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import net.melsara.ai.data.model.TypedStyle

internal class ReselectCounselorViewModelContainerClosure1x2x3x1(private val style: TypedStyle) :
    (SimpleContext<ReselectCounselorViewModel.State>) -> ReselectCounselorViewModel.State {
    override fun invoke(scope: SimpleContext<ReselectCounselorViewModel.State>): ReselectCounselorViewModel.State =
        scope.state.copy(selectedTypedStyle = style)
}

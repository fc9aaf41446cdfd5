/*
 * Callback for swiping out of a state layout: it hands the stored actions to the controller's
 * dispatcher, tagged state_swipe_out, with a StateSwipeListener built from the same inputs.
 */
package lib.page.core

import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivStateLayout

class StateSwipeOutAction(
    private val divView: Div2View,
    private val stateController: StateController,
    private val layout: DivStateLayout,
    private val resolver : ValueResolver,
    private val actions: List<ActionItem>
) : () -> Unit {
    override fun invoke() {
        stateController.actionDispatcher.handleActions(divView, resolver, actions, "state_swipe_out", StateSwipeListener( stateController, divView,resolver,layout))
    }
}

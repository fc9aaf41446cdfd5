/*
 * Handles a tap on a counselor style inside an Orbit intent. A Commentary style is logged and
 * answered only with a ShowSnackbar side effect. Any other style is reduced into the state through
 * a reducer built from that style, and then Dismiss is posted.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.TypedStyle

class ChooseCounselorInstantViewModelOnClickItemClosure(
    private val typedStyle: TypedStyle
) : suspend SimpleSyntax<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>.() -> Unit {

    override suspend fun invoke(
        scope: SimpleSyntax<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>
    ) {
        // Commentary styles never touch the state; only the event log and snackbar follow.
        if (typedStyle is TypedStyle.Commentary) {
            EventLogger.sendEventLog("ai_click_interpret_counselor")

            scope.postSideEffect(ChooseCounselorInstantViewModel.SideEffect.ShowSnackbar)
        } else {
            // The reduce runs before Dismiss is posted, so the state change is already applied
            // when observers get the side effect.
            scope.reduce(
                ChooseCounselorInstantViewModelOnClickItemClosure1x1(
                    typedStyle
                )
            )

            scope.postSideEffect(ChooseCounselorInstantViewModel.SideEffect.Dismiss)
        }
    }
}

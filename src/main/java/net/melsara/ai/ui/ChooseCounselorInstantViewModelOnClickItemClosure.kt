package net.melsara.ai.ui

import lib.page.core.b
import lib.page.core.c
import lib.page.core.r94
import lib.page.core.util.EventLogger
import net.melsara.ai.data.model.TypedStyle

/**
 * Handles a tapped style inside the view model's scope: commentary styles show a snackbar instead
 * of being picked, any other style is stored and the dialog closes.
 */
class ChooseCounselorInstantViewModelOnClickItemClosure(
    private val typedStyle: TypedStyle
) : suspend r94<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>.() -> Unit {

    override suspend fun invoke(
        scope: r94<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>
    ) {
        if (typedStyle is TypedStyle.Commentary) {
            EventLogger.sendEventLog("ai_click_interpret_counselor")

            scope.b(ChooseCounselorInstantViewModel.SideEffect.ShowSnackbar)
        } else {
            // The state must hold the chosen style before Dismiss is posted.
            scope.c(
                ChooseCounselorInstantViewModelOnClickItemClosure1x1(
                    typedStyle
                )
            )

            scope.b(ChooseCounselorInstantViewModel.SideEffect.Dismiss)
        }
    }
}

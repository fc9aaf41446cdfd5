package net.melsara.ai.ui

import lib.page.core.c
import lib.page.core.r94
import net.melsara.ai.data.model.TypedStyle

/**
 * Triggered when initial style has been selected.
 */
class ChooseCounselorInstantViewModelOnInitialTypedStyleSelectedClosure(
    private val typedStyle: TypedStyle
) : suspend r94<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>.() -> Unit {

    /**
     * Only reduces state; unlike a click it posts no side effect, so the dialog stays open.
     */
    override suspend fun invoke(
        scope: r94<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>
    ) {
        // Overwrites any style already held in state.
        scope.c(StyleSelectionReducer(typedStyle))
    }
}

/*
 * Applies an initially chosen style by reducing the view model state through
 * StyleSelectionReducer, which copies the current state with that style. Unlike a tap, it logs no
 * event and posts no side effect.
 */
package net.melsara.ai.ui

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import net.melsara.ai.data.model.TypedStyle

/**
 * Triggered when initial style has been selected.
 */
class ChooseCounselorInstantViewModelOnInitialTypedStyleSelectedClosure(
    private val typedStyle: TypedStyle
) : suspend SimpleSyntax<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>.() -> Unit {

    override suspend fun invoke(
        scope: SimpleSyntax<ChooseCounselorInstantViewModel.State, ChooseCounselorInstantViewModel.SideEffect>
    ) {
        scope.reduce(StyleSelectionReducer(typedStyle))
    }
}

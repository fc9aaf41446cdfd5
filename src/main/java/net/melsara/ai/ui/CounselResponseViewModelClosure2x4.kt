package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.ai.data.model.TypedStyle
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Stores each style read for the counsel's style id as the selected style.
 */
internal class CounselResponseViewModelClosure2x4(
    private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>
) : FlowCollector<TypedStyle> {
    override suspend fun emit(value: TypedStyle) {
        // Each emission replaces the selected style, so the last style read wins.
        intent.reduce { state.copy(selectedTypedStyle = value) }
    }
}

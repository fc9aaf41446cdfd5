/*
 * Collects typed styles and stores each one as the selected style in the Orbit state.
 */
package net.melsara.ai.ui

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import net.melsara.ai.data.model.TypedStyle

internal class SelectedStyleCollector(private val intent: SimpleSyntax<CounselResponseViewModel.State, CounselResponseViewModel.SideEffect>) : FlowCollector<TypedStyle> {
    override suspend fun emit(value: TypedStyle) {
        // Inside reduce, copy replaces only selectedTypedStyle and keeps every other state field.
        intent.reduce {
            state.copy(selectedTypedStyle = value)
        }
    }
}

/*
 * Reads the selected typed style from the view model state, giving null when none is set.
 */
package net.melsara.ai.ui

import net.melsara.ai.data.model.TypedStyle

internal class CounselResponseViewModelClosure1x1 : suspend (CounselResponseViewModel.State) -> TypedStyle? {
    override suspend fun invoke(state: CounselResponseViewModel.State): TypedStyle? =
        state.selectedTypedStyle
}

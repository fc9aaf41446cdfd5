/*
 * Takes a state flow collector and an error and does nothing with either, so no fallback state is
 * emitted.
 */
package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

internal class BottomSheetGalleryPicker2OnViewCreatedClosure4x1 :
    suspend (FlowCollector<BottomSheetGalleryPickerViewModel.State>, Throwable) -> Unit {
    // Errors from the state flow are ignored.
    override suspend fun invoke(
        collector: FlowCollector<BottomSheetGalleryPickerViewModel.State>,
        e: Throwable
    ) {
    }
}

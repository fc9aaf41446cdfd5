/*
 * Takes an intent flow collector and an error and does nothing with either, so no fallback intent
 * takes the failure's place.
 */
package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

internal class BottomSheetGalleryPicker2OnViewCreatedClosure6x1 :
    suspend (FlowCollector<BottomSheetGalleryPickerViewModel.Intent2>, Throwable) -> Unit {
    // Errors from the intent flow are ignored.
    override suspend fun invoke(
        collector: FlowCollector<BottomSheetGalleryPickerViewModel.Intent2>,
        e: Throwable
    ) {
    }
}

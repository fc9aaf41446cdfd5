/*
 * Passes each PagingData it is given to the picker view model's adapter, suspending inside
 * submitData.
 */
package lib.page.core.util

import androidx.paging.PagingData

internal class BottomSheetGalleryPicker2OnViewCreatedClosure2x1(
    private val picker: BottomSheetGalleryPicker2
) : suspend (PagingData<GalleryItem>) -> Unit {
    override suspend fun invoke(data: PagingData<GalleryItem>) {
        with(picker) {
            _viewModel.adapter.submitData(data)
        }
    }
}

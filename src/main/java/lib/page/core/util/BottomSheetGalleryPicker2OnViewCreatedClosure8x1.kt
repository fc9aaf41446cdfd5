/*
 * Reacts to gallery view model events on the picker: a finished album load refreshes the picker's
 * album state and its paging adapter, an Idle event restarts the hosting activity's class, and any
 * other event is ignored.
 */
package lib.page.core.util

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.GalleryViewModel

internal class BottomSheetGalleryPicker2OnViewCreatedClosure8x1(
    private val picker: BottomSheetGalleryPicker2
) : FlowCollector<GalleryViewModel.Event> {

    override suspend fun emit(value: GalleryViewModel.Event) {
        when (value) {
            GalleryViewModel.Event.AlbumsLoaded -> {
                picker._viewModel.onRefreshAlbums()
                picker._viewModel.adapter.refresh()
            }

            GalleryViewModel.Event.Idle -> {
                val intent = Intent(
                    picker.requireContext(),
                    picker.requireActivity()::class.java
                ).apply {
                    // With CLEAR_TOP, activities above an existing instance of this class in the
                    // task are closed.
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                picker.startActivity(intent)
            }

            else -> {}
        }
    }
}

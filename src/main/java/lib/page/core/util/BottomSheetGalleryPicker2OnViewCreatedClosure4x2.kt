/*
 * Applies each picker state to the UI: the header spinner is rebuilt from the state's albums with
 * its selection restored, then given a listener that reports picked albums to the view model.
 */
package lib.page.core.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.R
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

internal class BottomSheetGalleryPicker2OnViewCreatedClosure4x2(
    private val picker: BottomSheetGalleryPicker2
) : FlowCollector<BottomSheetGalleryPickerViewModel.State> {

    override suspend fun emit(value: BottomSheetGalleryPickerViewModel.State) {
        val state = value
        val header = picker.binding.header
        header.run {
            // Cleared while the adapter is replaced, so the old listener, bound to the previous
            // album list, is not left attached.
            onItemSelectedListener = null
            adapter = ArrayAdapter(
                picker.requireContext(),
                R.layout.gallery_spinner_item,
                state.albums
            )
            // If selectedAlbum is not in the list, indexOf gives -1.
            setSelection(state.albums.indexOf(state.selectedAlbum))
            onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // getOrNull turns a position outside the list into null.
                        picker._viewModel.onAlbumSelected(state.albums.getOrNull(position))
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
        picker.binding.partialAccess.isVisible =
            state.mediaAccessScope == MediaAccessScope.Partial
    }
}

/*
 * Rebuilds the album spinner for each emitted album list: a new adapter is bound to that list, and
 * a new listener sends the picked album's bucket id to the view model. Both are replaced on every
 * emission, so spinner positions always index the latest list.
 */
package lib.page.core.gallery

import android.view.View
import android.widget.AdapterView
import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.Album
import lib.page.core.AlbumSpinnerAdapter
import lib.page.core.R

class AlbumSpinnerCollector<T>(private val activity: GalleryPickerActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Only the List type is checked here; element types are not.
            val albums = value as List<Album>
            activity.binding.spinnerAlbum.setAdapter(
                AlbumSpinnerAdapter(
                    activity,
                    R.layout.item_bg_spinner,
                    albums,
                    activity.intent.getBooleanExtra("useWhiteDropDown", false)
                )
            )
            // Choosing an album shows its photos in the grid; the first ("total") has no bucket id: all photos.
            activity.binding.spinnerAlbum.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // getOrNull turns an out-of-range position into null rather than throwing.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                    activity.viewModel.setAlbumId(albums.getOrNull(position)?.bucketId)

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

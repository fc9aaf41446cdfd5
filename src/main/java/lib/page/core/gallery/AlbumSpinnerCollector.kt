package lib.page.core.gallery

import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.Album
import lib.page.core.AlbumSpinnerAdapter
import lib.page.core.R

/**
 * Each emission replaces the spinner adapter completely. The value must be a List<Album>, or the
 * cast fails.
 */
class AlbumSpinnerCollector<T>(private val activity: GalleryPickerActivity) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val albums = value as List<Album>
            activity.binding.spinnerAlbum.setAdapter(
                AlbumSpinnerAdapter(
                    activity,
                    R.layout.item_bg_spinner,
                    albums,
                    activity.intent.getBooleanExtra("useWhiteDropDown", false)
                )
            )
        }
    }

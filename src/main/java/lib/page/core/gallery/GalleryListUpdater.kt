package lib.page.core.gallery

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.SelectedGallery

/** Redraws the photo tiles when the selection changes, so each shows whether it is selected. */
class GalleryListUpdater(private val fragment: GalleryPhotoFragment) : FlowCollector<List<SelectedGallery>> {
    override suspend fun emit(value: List<SelectedGallery>) {
        // Every tile is rebound, because any tile's selected state may have changed.
        fragment.adapter.notifyDataSetChanged()
    }
}

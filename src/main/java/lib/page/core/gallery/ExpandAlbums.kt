package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

/** Opens the album's photos page by page (PagingGalleryActivity) at the expanded photo. */
class ExpandAlbums(
    private val activity: GalleryPickerActivity,
    private val event: GalleryViewModel.Event.ExpandClicked
) : suspend (CoroutineScope) -> Unit {
    /**
     * The event is passed on as received, so it carries the photo to open at.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.openPagingGallery(event)
    }
}

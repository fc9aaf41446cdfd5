/*
 * Keeps the gallery list in step with the view model by feeding selectedGalleries emissions into a
 * GalleryListUpdater.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

class SelectedGalleriesCollector(private val fragment: GalleryPhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.selectedGalleries.collect(GalleryListUpdater(fragment))
    }
}

package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope
import lib.page.core.SelectedGallery

class UpdatePhotosCoroutine(
    val model: GalleryViewModel,
    val unpickedPaths: List<String>,
    val pickedPaths: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Combine new photos and existing list an remove duplicates
        val selectedIds = model._selectedGalleries.value
            .filter { !unpickedPaths.contains(it.id) }
            .map { it.id }.toMutableSet()

        // Picked ids are added to the set, and entries whose ids are in unpickedPaths were filtered
        // out above; the set ensures each id appears once.
        selectedIds.addAll(pickedPaths)
        model._selectedGalleries.emit(
            selectedIds.map {
                // Every resulting entry gets the same second argument, 2.
                SelectedGallery(it, 2)
            }
        )
    }
}

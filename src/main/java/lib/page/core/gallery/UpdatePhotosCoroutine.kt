package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope
import lib.page.core.SelectedGallery

class UpdatePhotosCoroutine(
    val model: GalleryViewModel,
    val addedList: List<String>,
    val removedList: List<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Combine new photos and existing list an remove duplicates
        val prevList = model._selectedGalleries.value
            .filter { !addedList.contains(it.id) }
            .map { it.id }.toMutableSet()

        // Removed ids are added to the set, and entries whose ids are in addedList were filtered
        // out above; the set ensures each id appears once.
        prevList.addAll(removedList)
        model._selectedGalleries.emit(
            prevList.map {
                // Every resulting entry gets the same second argument, 2.
                SelectedGallery(it, 2)
            }
        )
    }
}

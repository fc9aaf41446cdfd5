/*
 * Scrolls the activity's shortcut list to its last adapter item after a 200 ms delay. It skips the
 * scroll when position is 0, when position is past the items list, or when the adapter list is
 * empty.
 */
package lib.page.core.gallery

import kotlinx.coroutines.delay
import lib.page.core.SelectedGallery
import lib.page.core.util.GeneralAdapter

class ScrollShortcutsTask(private val position: Int, private val items: List<SelectedGallery>,
                          private val adapter: GeneralAdapter<SelectedGallery>,
                          private val activity: GalleryPickerActivity) {

    suspend fun run() {
        if (position == 0 || position >= items.size) {
            return
        }
        val index = adapter.currentList.size - 1
        if (index < 0) {
            return
        }

        delay(200)

        activity.binding.recyclerShortcuts.smoothScrollToPosition(adapter.currentList.size - 1)
    }
}

/*
 * Keeps the picker's selection controls in step with the selected list. With any selection, the
 * shortcut strip, count text and complete button are shown and the count is set. With none, the
 * strip becomes GONE and the other two become INVISIBLE, so they keep their layout space.
 */
package lib.page.core.gallery

import android.view.View
import lib.page.core.SelectedGallery

class SelectionUiUpdateTask(private val selectedItems: List<SelectedGallery>, private val activity: GalleryPickerActivity) {

    fun run() {
        if (selectedItems.isNotEmpty()) {
            if (View.GONE == activity.binding.fieldShortcuts.visibility) {
                activity.binding.fieldShortcuts.visibility = View.VISIBLE
            }

            activity.binding.textSelCount.visibility = View.VISIBLE
            activity.binding.btnComplete.visibility = View.VISIBLE
            activity.binding.textSelCount.text = selectedItems.size.toString()
        } else {
            activity.binding.fieldShortcuts.visibility = View.GONE
            activity.binding.textSelCount.visibility = View.INVISIBLE
            activity.binding.btnComplete.visibility = View.INVISIBLE
        }
    }
}

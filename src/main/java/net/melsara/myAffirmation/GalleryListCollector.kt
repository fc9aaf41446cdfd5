/*
 * Applies each emitted gallery list to the edit screen: the count label, the adapter contents and
 * the save-button state.
 */
package net.melsara.myAffirmation

import android.view.View
import lib.page.core.GalleryItem

class GalleryListCollector(
    private val activity: EditUserAffirmationActivity
) : suspend (List<GalleryItem>) -> Unit {

    override suspend fun invoke(list: List<GalleryItem>) {
        activity.binding.run {
            textGalleryCount.text = "${list.size}/5"
            activity.galleryAdapter.submitList(list)
            // Saving needs text or at least one image; with neither, the button is disabled and
            // the hint view shows.
            btnSave.isEnabled = editText.text.isNotEmpty() || list.isNotEmpty()
            btnDisableToast.visibility =
                if (editText.text.isNotEmpty() || list.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }
}

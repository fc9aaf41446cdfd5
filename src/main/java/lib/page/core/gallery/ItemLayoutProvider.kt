/*
 * Maps every selected gallery item to the same row layout, ignoring the item itself.
 */
package lib.page.core.gallery

import lib.page.core.R
import lib.page.core.SelectedGallery

object ItemLayoutProvider : (SelectedGallery) -> Int {
    override fun invoke(it: SelectedGallery): Int =
        R.layout.layout_saved_gallery_item
}

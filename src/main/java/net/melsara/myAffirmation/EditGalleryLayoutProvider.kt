/*
 * Gives every gallery item the same edit layout, whatever the item holds.
 */
package net.melsara.myAffirmation

import lib.page.core.GalleryItem
import net.melsara.R

object EditGalleryLayoutProvider : (GalleryItem) -> Int {
    override fun invoke(item: GalleryItem) : Int{
        return R.layout.item_edit_gallery
    }
}

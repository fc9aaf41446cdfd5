/*
 * Tells a list differ how to compare gallery items: identity decides whether two entries are the
 * same item, and equality decides whether its contents changed.
 */
package net.melsara.myAffirmation

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.GalleryItem

class EditUserAffirmationActivityGalleryAdapterClosure2x1 : DiffUtil.ItemCallback<GalleryItem>() {
    override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return oldItem === newItem
    }
    override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem): Boolean {
        return oldItem == newItem
    }
}

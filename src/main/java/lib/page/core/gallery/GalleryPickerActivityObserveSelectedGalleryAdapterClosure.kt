/*
 * Diff callback for selected gallery items: only the identical object counts as the same item, so
 * two equal but distinct objects are treated as different items, and contents count as unchanged
 * when their toString output matches.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.DiffUtil

import lib.page.core.SelectedGallery

class GalleryPickerActivityObserveSelectedGalleryAdapterClosure :
    DiffUtil.ItemCallback<SelectedGallery>() {

    override fun areItemsTheSame(
        oldItem: SelectedGallery,
        newItem: SelectedGallery
    ) = oldItem === newItem

    override fun areContentsTheSame(
        oldItem: SelectedGallery,
        newItem: SelectedGallery
    ) = oldItem.toString() == newItem.toString()
}

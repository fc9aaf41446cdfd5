/*
 * Shows the paged gallery tiles: the camera tile sends taps to onCameraClick, and photo tiles,
 * loaded with Glide, send taps with their item to onImageClick. Diff keeps a photo tile in place
 * while its uri stays the same.
 */
package lib.page.core.util

import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The bottom-sheet gallery's tiles: a tap on the camera tile or on a photo goes to the callbacks. */
class GalleryItemPagingDataAdapter(
    private val onCameraClick: () -> Unit,
    private val onImageClick: (GalleryItem.Image) -> Unit,
) : PagingDataAdapter<GalleryItem, GalleryItemPagingDataAdapter.TileHolder>(Diff) {

    class TileHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        /**
         * The tile height is a third of the list's width, so 1080 px gives 360 px. Before layout
         * the width is 0, so the tile wraps its content instead.
         */
        val size = parent.width / 3
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return TileHolder(image)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        when (val item = getItem(position)) {
            is GalleryItem.Camera -> {
                holder.image.setImageResource(android.R.drawable.ic_menu_camera)
                holder.image.setOnClickListener { onCameraClick() }
            }
            is GalleryItem.Image -> {
                Glide.with(holder.image).load(item.uri).into(holder.image)
                holder.image.isSelected = item.isSelected
                holder.image.setOnClickListener { onImageClick(item) }
            }
            // A paging placeholder has no item yet, so its tile is left blank.
            null -> holder.image.setImageDrawable(null)
        }
    }

    private object Diff : DiffUtil.ItemCallback<GalleryItem>() {
        /**
         * Two camera tiles both give a null uri and the same class, so they match. A photo matches
         * only a photo with the same uri, so toggling isSelected counts as a content change.
         */
        override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
            (oldItem as? GalleryItem.Image)?.uri == (newItem as? GalleryItem.Image)?.uri && oldItem.javaClass == newItem.javaClass

        override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) = oldItem == newItem
    }
}

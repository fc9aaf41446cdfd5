/*
 * Turns a paged list of strings into gallery cells of three kinds: a camera tile for the literal
 * item "camera", a placeholder for positions that Paging has not loaded yet (null), and a photo
 * tile for any other string. getItemViewType and onBindViewHolder sort each item by the same rule,
 * so the holder built in onCreateViewHolder matches the cast made when binding. Every camera and
 * photo holder receives the GalleryViewModel given to the constructor. Each bind flushes its
 * binding at once.
 */
package lib.page.core.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.R
import lib.page.core.databinding.LayoutCameraItemBinding
import lib.page.core.databinding.LayoutPhotoItemBinding
import lib.page.core.databinding.LayoutPlaceholderItemBinding

class GalleryPagingDataAdapter(
    private val galleryViewModel: GalleryViewModel
) : PagingDataAdapter<String, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * Both checks compare the whole string. An item whose string changes is therefore treated
         * as removed and inserted, never updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                oldItem == newItem
        }
    }

    // The view type passed around is the ordinal of this enum
    private enum class ItemType {
        CAMERA,
        PHOTO,
        PLACEHOLDER
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            // For example, "camera" gives CAMERA, ordinal 0. An unloaded null gives PLACEHOLDER,
            // ordinal 2. Any other non-null string gives PHOTO, ordinal 1.
            item == "camera" -> ItemType.CAMERA
            item == null -> ItemType.PLACEHOLDER
            else -> ItemType.PHOTO
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // Each cast assumes that the holder was created for the view type that getItemViewType
            // reported for this same item. An item that changes kind without a new view type would
            // fail the cast.
            item == "camera" -> (holder as CameraItemViewHolder).bind(
                item,
                galleryViewModel
            )
            item == null -> (holder as PlaceholderItemViewHolder).bind()
            else -> (holder as PhotoItemViewHolder).bind(item, galleryViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (
            ItemType.values()[viewType]
        ) {
            ItemType.CAMERA -> {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself.
                val binding = LayoutCameraItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CameraItemViewHolder(binding)
            }

            ItemType.PHOTO -> {
                val binding = LayoutPhotoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoItemViewHolder(binding)
            }

            ItemType.PLACEHOLDER -> {
                val binding = LayoutPlaceholderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceholderItemViewHolder(binding)
            }
        }
    }

    class CameraItemViewHolder(
        private val binding: LayoutCameraItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, galleryViewModel: GalleryViewModel) {
            binding.data = data
            binding.vm = galleryViewModel
            // Applying the bindings now, not on the next frame, stops a recycled cell from briefly
            // showing its previous item.
            binding.executePendingBindings()
        }
    }

    class PlaceholderItemViewHolder(
        private val binding: LayoutPlaceholderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // This layout is given no variables, so binding only flushes whatever the layout
            // evaluates on its own.
            binding.executePendingBindings()
        }
    }

    class PhotoItemViewHolder(
        private val binding: LayoutPhotoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String, galleryViewModel: GalleryViewModel) {
            binding.data = data
            binding.vm = galleryViewModel

            // Apps whose package name contains "melsara" get their own selection drawables; every
            // other package gets the default ones.
            binding.root.context.packageName.apply {
                // The package name is read on every bind. Any app whose package contains the
                // substring "melsara", wherever it appears, gets the alternate drawables.
                if (this.contains("melsara")) {
                    binding.itemSelect.setImageResource(R.drawable.selector_radio_melsara)
                    binding.selectedFrame.setBackgroundResource(R.drawable.selector_bg_rect_photo_melsara)
                } else {
                    binding.itemSelect.setImageResource(R.drawable.selector_radio)
                    binding.selectedFrame.setBackgroundResource(R.drawable.selector_bg_rect_photo)
                }
            }

            binding.executePendingBindings()
        }

    }
}

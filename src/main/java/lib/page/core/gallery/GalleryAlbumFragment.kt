/*
 * Shows the gallery's albums in a RecyclerView fed by a GalleryViewModel that is shared across the
 * host activity. Albums flow from the view model into a list adapter after empty albums are
 * dropped. A second flow of selected galleries adjusts top padding to leave room for a shortcut
 * strip, scrolls back to the top, and rebinds all rows. A partial-access banner's visibility is
 * re-evaluated on every resume. The binding is only valid between onCreateView and onDestroyView.
 */
package lib.page.core.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.GalleryAlbum
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.getMediaAccessScope

class GalleryAlbumFragment : Fragment() {
    var _binding: LayoutGalleryPhotoBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    val binding: LayoutGalleryPhotoBinding get() = _binding!!
    /**
     * The factory runs only when the activity's store has no GalleryViewModel yet, so every
     * fragment using activityViewModels in that activity gets the same instance.
     */
    val viewModel: GalleryViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryQuery()) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CLog.d("onCreateView")
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the fragment itself can outlive
        // its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GeneralAdapter<GalleryAlbum>(
            diffUtilItemCallback = object : DiffUtil.ItemCallback<GalleryAlbum>() {
                override fun areItemsTheSame(oldItem: GalleryAlbum, newItem: GalleryAlbum): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: GalleryAlbum, newItem: GalleryAlbum): Boolean {
                    // Two albums count as unchanged when their toString output matches.
                    return oldItem.toString() == newItem.toString()
                }
            },
            viewHolderFactory = { viewType, parent ->
                GeneralViewHolder.create(parent, viewType, viewModel)
            },
            getResourceId = { R.layout.layout_album_item }
        )

        lifecycleScope.launch {
            viewModel.albums.collectLatest {
                // Albums with a count of zero are hidden; for example, counts 3, 0 and 5 submit
                // two rows.
                adapter.submitList(it.filter { album -> album.count != 0 })
            }
        }
        binding.rcView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedGalleries.collect {
                if (it.isEmpty()) {
                    binding.partialAccess.setPadding(0, 0, 0, 0)
                    binding.rcView.setPadding(0, 0, 0, 0)
                } else if (binding.partialAccess.paddingTop == 0) {
                    if (binding.partialAccess.isVisible) {
                        binding.partialAccess.setPadding(0, resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
                    } else {
                        binding.rcView.setPadding(0, resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
                    }
                    // Scroll to the top when the first selected album is one of the first three shown
                    val albumId = it.firstOrNull()?.bucketId
                    // Each match against the first three adapter rows scrolls to position 0.
                    when (albumId) {
                        adapter.currentList.getOrNull(0)?.bucketId -> {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                        adapter.currentList.getOrNull(1)?.bucketId -> {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                        adapter.currentList.getOrNull(2)?.bucketId -> {
                            binding.rcView.smoothScrollToPosition(0)
                        }
                    }
                }
                // Selection is not part of the submitted list, so DiffUtil sees no change; a full
                // rebind lets rows redraw their selection state.
                adapter.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Re-checked on each resume, so the banner follows access changes made while the app
            // was in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                (binding.partialAccess).isVisible = requireContext().getMediaAccessScope() == MediaAccessScope.Partial
            }
        }

        binding.partialAccess.onThrottleClick {
        }
    }


}

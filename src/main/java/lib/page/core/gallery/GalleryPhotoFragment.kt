package lib.page.core.gallery

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.databinding.LayoutGalleryPhotoBinding

/**
 * Shows the photos of the album chosen in the picker (all photos while none is chosen), with the
 * camera tile first; tapping a photo selects it through the shared GalleryViewModel.
 */
class GalleryPhotoFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, and binding throws outside that window.
     */
    var _binding: LayoutGalleryPhotoBinding? = null
    val binding: LayoutGalleryPhotoBinding get() = _binding!!

    /**
     * This is scoped to the activity, so the picker activity and this fragment share one
     * GalleryViewModel. The factory only runs when no instance exists yet.
     */
    val viewModel: GalleryViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryQuery()) as T
            }
        }
    }

    /**
     * Built on first use because it needs the activity-scoped view model, which is unavailable
     * before the fragment is attached.
     */
    val adapter: GalleryPagingDataAdapter by lazy { GalleryPagingDataAdapter(viewModel) }

    /**
     * Registered while the fragment is constructed, since the result API requires registration
     * before the fragment is started.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(this, it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Four photos per row.
        binding.rcView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rcView.adapter = adapter
        binding.rcView.addOnScrollListener(GalleryPhotoFragmentOnViewCreatedClosure5())

        // A new album restarts the paging from its first photo.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the previous album's paging flow as soon as a new id arrives.
            viewModel.albumId.collectLatest { bucketId ->
                viewModel.repository.pagedImages(requireContext(), bucketId, viewModel.handler).collectLatest {
                    adapter.submitData(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(block = SelectedGalleriesCollector(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ResumedLifecycleCollector(this))
    }

    /** The media-store entry the camera writes the next photo into. */
    var cameraUri: Uri? = null

    fun launchCamera() {
        // insert may return null. The camera is then launched with no output entry, cameraUri
        // stays null, and the result is ignored.
        val uri = requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
        cameraUri = uri
        cameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri))
    }

    companion object {
        /**
         * A photo taken with the camera is picked; the list shows it once the media store reports
         * the change. A cancelled shot leaves no empty entry behind.
         */
        @JvmStatic
        fun handleActivityResult(fragment: GalleryPhotoFragment, result: ActivityResult) {
            // Without a pending entry (cameraUri is not kept across recreation), there is nothing
            // to pick or delete.
            val uri = fragment.cameraUri ?: return
            // Cleared before acting, so a later result can never pick or delete the same entry
            // twice.
            fragment.cameraUri = null
            if (result.resultCode == Activity.RESULT_OK) {
                // The entry's URI string serves as the picked photo's path.
                fragment.viewModel.onClickItem(uri.toString())
            } else {
                fragment.requireContext().contentResolver.delete(uri, null, null)
            }
        }
    }
}

/*
 * Shows the device's albums and photos and lets the user pick up to a capped number of them, with
 * GalleryViewModel made from a GalleryQuery through a hand-written factory. onCreate wires the
 * layout, the shortcut list and four collectors on the view model's flows. Access to photos goes
 * through checkPermission. Its grant path either puts a GalleryPhotoFragment in place and asks the
 * view model for albums, or, for the camera, hands off to that fragment's launchCamera.
 * requestedPermission is shared by checkPermission, the permission launcher's callback and the
 * settings-return path, so the permission retried is always the last one asked for.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.SelectedGallery
import lib.page.core.databinding.ActivityGalleryPickerBinding
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Picks photos from the device: albums in the spinner, the album's photos in GalleryPhotoFragment,
 * the picked ones as shortcuts on top. "Complete" returns their paths as "galleryUriList"; the
 * intent's "count" caps how many may be picked.
 */
class GalleryPickerActivity : BaseActivity2() {

    /**
     * viewModels needs a factory here because GalleryViewModel takes a GalleryQuery argument;
     * create ignores modelClass and casts unchecked to T, which holds because this delegate only
     * ever requests GalleryViewModel.
     */
    val viewModel: GalleryViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryQuery()) as T
            }
        }
    }

    /**
     * Set in onCreate; initFragment and onPermissionGranted read binding.fieldFragment, so neither
     * may run before onCreate has inflated the layout.
     */
    lateinit var binding: ActivityGalleryPickerBinding

    /** PagingGalleryActivity hands back its pages, with what was picked there. */
    val galleryPagingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onGalleryResult(this, it) }

    /** Back from the app's system settings, where the user may have granted photo access. */
    val permissionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handlePickResult(this, it) }

    /**
     * Written by each checkPermission call; until then handlePickResult would retry
     * READ_EXTERNAL_STORAGE.
     */
    private var requestedPermission: String = Manifest.permission.READ_EXTERNAL_STORAGE
    /**
     * Registered as a field initializer so registration happens before the activity starts. A
     * granted request continues; a refused camera leaves the picker open, while any other refusal
     * closes it, since without photo access there is nothing to show.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onPermissionGranted(requestedPermission) else if (requestedPermission != Manifest.permission.CAMERA) finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGalleryPickerBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Without a "count" extra the view model keeps its own default cap.
        viewModel.maxCount = intent.getIntExtra("count", viewModel.maxCount)

        // The holders receive the view model, so taps on a shortcut act on the same state that the
        // grid and the result use.
        val adapter = GeneralAdapter(
            GalleryPickerActivityObserveSelectedGalleryAdapterClosure(),
            { viewType, parent -> GeneralViewHolder.create<SelectedGallery>(parent, viewType, viewModel) },
            ItemLayoutProvider
        )
        binding.recyclerShortcuts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerShortcuts.adapter = adapter
        // Each collector runs in lifecycleScope and so stops when the activity is destroyed;
        // selectedGalleries drives the shortcut adapter.
        lifecycleScope.launch { viewModel.selectedGalleries.collect(GalleryListCollector(adapter, lifecycleScope, this@GalleryPickerActivity)) }
        lifecycleScope.launch { viewModel.event.collect(PhotoPermissionCollector(this@GalleryPickerActivity)) }
        lifecycleScope.launch { viewModel.albums.collect(AlbumSpinnerCollector(this@GalleryPickerActivity)) }
        lifecycleScope.launch { viewModel.eventFlow.collect(ViewEventCollector(this@GalleryPickerActivity)) }

        binding.btnComplete.onThrottleClick {
            // The theme screen reads the saved photos back once it has the result: they are saved first.
            lifecycleScope.launch {
                viewModel.updateSelectList().join()
                // The paths are read after the join, in the order of the selection list; with
                // nothing picked, an empty list is returned.
                setResult(RESULT_OK, Intent().putStringArrayListExtra("galleryUriList", ArrayList(viewModel.selectedGalleries.value.map { it.path })))
                finish()
            }
        }

        // Below API 33 PhotoPermissionCollector asks for READ_EXTERNAL_STORAGE once the view model
        // signals it is ready.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and up, READ_MEDIA_IMAGES is asked for at once; checkPermission never
            // reads the three empty prompt texts.
            checkPermission(Manifest.permission.READ_MEDIA_IMAGES, "", "", "")
        }
    }

    fun initFragment() {
        // replace rather than add, so a second grant, for example after coming back from settings,
        // swaps in a fresh fragment instead of stacking two; commitAllowingStateLoss lets this
        // commit from a result callback even after state was saved.
        supportFragmentManager.beginTransaction()
            .replace(binding.fieldFragment.id, GalleryPhotoFragment())
            .commitAllowingStateLoss()
    }

    /** Asks for [permission] (the texts are for the prompt) and goes on once it is granted. */
    fun checkPermission(permission: String, title: String, message: String, okText: String) {
        // Stored before the check so the launcher callback and handlePickResult know which
        // permission is at stake.
        requestedPermission = permission
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            // Already granted: the flow goes on at once, with no prompt.
            onPermissionGranted(permission)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    private fun onPermissionGranted(permission: String) {
        // A camera grant only reaches a GalleryPhotoFragment that is already in place; if there is
        // none, the safe cast yields null and nothing happens.
        if (permission == Manifest.permission.CAMERA) {
            (supportFragmentManager.findFragmentById(binding.fieldFragment.id) as? GalleryPhotoFragment)?.launchCamera()
        } else {
            initFragment()
            viewModel.fetchAlbums(this)
        }
    }

    /**
     * Static helpers that take the activity explicitly, so the launcher lambdas and Java callers
     * can share them.
     */
    companion object {
        @JvmStatic
        fun onGalleryResult(activity: GalleryPickerActivity, result: ActivityResult) {
            @Suppress("UNCHECKED_CAST")
            val list = result.data?.getSerializableExtra("result_list") as? ArrayList<PagingViewModel.PagingItem>
            // A cancelled result, a missing extra or a value of another type leaves the view model
            // untouched.
            if (list != null) activity.viewModel.updatePhotos(list)
        }

        @JvmStatic
        fun handlePickResult(activity: GalleryPickerActivity, result: ActivityResult) {
            // Re-checks the last requested permission: if it was granted in settings the picker
            // carries on; otherwise it is requested again.
            activity.checkPermission(activity.requestedPermission, "", "", "")
        }
    }
}

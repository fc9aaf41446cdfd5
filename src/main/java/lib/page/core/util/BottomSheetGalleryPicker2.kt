/*
 * A bottom-sheet dialog fragment that shows paged gallery items and passes the user's choice, or a
 * camera request, to a listener. Builder puts settings into the arguments Bundle and sets the
 * callbacks. onCreateDialog reads the arguments before the sheet exists, then sets its peek height
 * once it is shown. onViewCreated starts view-lifecycle coroutines that hand paged items, state,
 * side effects, shared gallery events and a resumed-only block to separate collector objects. The
 * permission launcher tells a camera request from a media request by how many permissions come
 * back in its result.
 */
package lib.page.core.util

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.R
import lib.page.core.databinding.FragmentGalleryPickerBinding
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryViewModel
import lib.page.core.gallery.GalleryViewModelFactoryProvider
import lib.page.core.gallery.GalleryQuery
import lib.page.core.CameraPermissionProvider
import lib.page.core.GalleryRepositoryWrapper
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BottomSheetGalleryPicker2: BaseCoreBottomSheetDialog() {
    /**
     * Callback for results: onImagesSelected gets an empty list with fromCamera true when the
     * camera path is taken, and permissionRequest gets title, description and button string
     * resource ids just before the picker dismisses itself.
     */
    interface OnImagesSelectedListener {
        fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean = false)
        fun permissionRequest(title: Int, desc: Int, button: Int)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentGalleryPickerBinding? = null
    val binding: FragmentGalleryPickerBinding
        get() = _binding!!

    /**
     * Peek height in dp, computed in initDimensions; a 300px dimension at density 2.0 gives 150f.
     */
    private var collapsedTopMarginInDp: Float = 0f
    private var multiSelectMin: Int = 1
    private var multiSelectMax: Int = 5

    /**
     * Set only by Builder.build and not stored in the arguments; every call site uses a safe call,
     * so while it is null nothing is reported.
     */
    internal var onImagesSelectedListener: OnImagesSelectedListener? = null

    private var dismissListener: (() -> Unit)? = null

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance;
     * GalleryViewModelFactoryProvider creates it.
     */
    internal val _galleryViewModel: GalleryViewModel by activityViewModels(
        factoryProducer = GalleryViewModelFactoryProvider
    )

    /**
     * Fragment-scoped. The factory ignores modelClass and always builds this type, which is why
     * the cast is unchecked; requireContext means the first access must happen while the fragment
     * is attached.
     */
    internal val _viewModel: BottomSheetGalleryPickerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val context = requireContext()
                return BottomSheetGalleryPickerViewModel(GalleryRepositoryWrapper(context, GalleryQuery()), LifecycleCameraController(context), CameraPermissionProvider(context)) as T
            }
        }
    }

    private var screenHeight: Float = Resources.getSystem().displayMetrics.heightPixels.toFloat()

    /**
     * Holds a dimension resource id, not pixels; loadArguments may replace it.
     */
    @DimenRes
    private var peekHeight = R.dimen.imagePickerPeekHeight

    @DimenRes
    private var columnSizeRes = R.dimen.imagePickerColumnSize
    /**
     * Stays empty unless KEY_TITLE was supplied.
     */
    private var titleString = ""

    /**
     * Runs from onViewCreated; divides the pixel size of the peek-height resource by screen
     * density.
     */
    private fun initDimensions() {
        val resources = this.resources
        collapsedTopMarginInDp = resources.getDimension(peekHeight) / resources.displayMetrics.density
    }

    /**
     * The picker does not open the camera itself; it signals the listener and closes. Dismissing
     * while allowing state loss lets this run from a permission result that arrives after state
     * was saved.
     */
    internal fun launchCamera() {
        onImagesSelectedListener?.onImagesSelected(emptyList(), true)
        dismissAllowingStateLoss()
    }

    /**
     * A missing key leaves the current default in place. It is called first in onCreateDialog, so
     * peekHeight is final before the show listener reads it.
     */
    private fun loadArguments() {
        arguments?.let {
            columnSizeRes = it.getInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
            peekHeight = it.getInt(KEY_PEEK_HEIGHT, peekHeight)
            titleString = it.getString(KEY_TITLE, "")
            multiSelectMin = it.getInt(KEY_MULTI_SELECT_MIN, multiSelectMin)
            multiSelectMax = it.getInt(KEY_MULTI_SELECT_MAX, multiSelectMax)
        }
    }

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is created. The map goes from permission name to granted flag.
     */
    internal val requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            // A single result key is the camera request; otherwise the media permissions were requested
            if (map.keys.size == 1) {
                // Only CAMERA is handled: {CAMERA=true} launches the camera path, while
                // {CAMERA=false} asks for permission and closes. Any other single key does
                // nothing.
                when (map.keys.toList().getOrNull(0)) {
                    Manifest.permission.CAMERA -> {
                        // A null value is treated like a denial.
                        when (map[Manifest.permission.CAMERA]) {
                            true -> {
                                launchCamera()
                            }
                            else -> {
                                onImagesSelectedListener?.permissionRequest(
                                    R.string.txt_permission_require_camera_title,
                                    R.string.txt_permission_require_camera_desc,
                                    R.string.txt_do_permission,
                                )
                                dismissAllowingStateLoss()
                            }
                        }
                    }
                }
            } else {
                // The paging adapter reloads whether or not access was granted, so the list
                // reflects the new access level.
                _viewModel.adapter.refresh()

                // Only Denied closes the picker; any other scope reloads the album list.
                when (requireContext().getMediaAccessScope()) {
                    MediaAccessScope.Denied -> {
                        onImagesSelectedListener?.permissionRequest(
                            R.string.txt_permission_require_photo_title,
                            R.string.txt_permission_require_photo_desc,
                            R.string.txt_do_permission,
                        )
                        dismissAllowingStateLoss()
                    }
                    else -> {
                        _viewModel.onRefreshAlbums()
                    }
                }
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        loadArguments()
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom-sheet container and its behavior can only be looked up once the dialog is
        // showing.
        dialog.setOnShowListener {
            try {
                val currentDialog = dialog
                if (currentDialog.isShowing) {
                    val parentFrameLayout = currentDialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
                    val behavior = BottomSheetBehavior.from(parentFrameLayout)

                    // If the resource lookup fails, the behavior keeps its existing peek height.
                    runCatching {
                        behavior.peekHeight = resources.getDimensionPixelSize(peekHeight)
                    }

                    // viewLifecycleOwner throws if the view is not yet created; that exception is
                    // caught below. Errors inside the coroutine are swallowed by the empty
                    // handler.
                    viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
                    ) {
                        // A sheet dragged down to hidden closes the picker.
                        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismissAllowingStateLoss()
                            }

                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                    }
                }
            } catch (exception: Exception) {
                // Failures are recorded and printed only; the dialog is still shown.
                FirebaseCrashlytics.getInstance().recordException(exception)
                exception.printStackTrace()
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container; the dialog fragment adds the root itself.
        _binding = FragmentGalleryPickerBinding.inflate(inflater, container, false)
        binding.viewModel = _viewModel
        // Lets observable data in the layout follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so they are not held after the view is destroyed.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the fragment's own dismissal handling.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDimensions()

        // Turning off change animations stops rebound items from cross-fading when their selection
        // state changes.
        val itemAnimator = binding.recycler.itemAnimator
        if (itemAnimator is SimpleItemAnimator)
            itemAnimator.supportsChangeAnimations = false

        viewLifecycleOwner.lifecycleScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }
        ) {
            // collectLatest cancels the handling of older paging data when new data arrives.
            _viewModel.pagedGalleryItems.collectLatest(
                BottomSheetGalleryPicker2OnViewCreatedClosure2x1(this@BottomSheetGalleryPicker2)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // flowWithLifecycle pauses collection below STARTED and restarts it later; catch
            // handles upstream errors before the collector sees them, and flowOn(Main) affects
            // only the operators above it.
            _viewModel.container.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch(BottomSheetGalleryPicker2OnViewCreatedClosure4x1())
                .flowOn(Dispatchers.Main)
                .collect(BottomSheetGalleryPicker2OnViewCreatedClosure4x2(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            _viewModel.container.sideEffectFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .catch(BottomSheetGalleryPicker2OnViewCreatedClosure6x1())
                .flowOn(Dispatchers.Main)
                .collect(BottomSheetGalleryPicker2OnViewCreatedClosure6x2(this@BottomSheetGalleryPicker2))
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // Collected for the whole view lifetime, with no lifecycle gating.
            _galleryViewModel.eventFlow.collect(
                BottomSheetGalleryPicker2OnViewCreatedClosure8x1(this@BottomSheetGalleryPicker2)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            // The block restarts on each resume and is cancelled on pause.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                BottomSheetGalleryPicker2OnViewCreatedClosure10x1(this@BottomSheetGalleryPicker2)
            )
        }
    }

    /**
     * Settings go into a Bundle that survives recreation; the listener and dismiss callback are
     * only assigned to the built instance.
     */
    class Builder(
        private val onImagesSelectedListenerTemp: OnImagesSelectedListener,
        val mDismissListener: () -> Unit
    )  {
        private val args = Bundle()

        fun columnSize(@DimenRes columnSizeRes: Int) = apply {
            args.putInt(KEY_COLUMN_SIZE_RES, columnSizeRes)
        }

        fun peekHeight(@DimenRes peekHeightRes: Int) = apply {
            args.putInt(KEY_PEEK_HEIGHT, peekHeightRes)
        }

        /**
         * The defaults 1 and 5 match the fragment's own defaults.
         */
        fun selectionRange(min: Int = 1, max: Int = 5) = apply {
            args.putInt(KEY_MULTI_SELECT_MIN, min)
            args.putInt(KEY_MULTI_SELECT_MAX, max)
        }

        fun selectionTitles(@PluralsRes titleCount: Int, @StringRes titleLimit: Int) = apply {
            args.putInt(KEY_TITLE_RES_MULTI, titleCount)
            args.putInt(KEY_TITLE_RES_MULTI_LIMIT, titleLimit)
        }

        fun setTitle(title: String) = apply {
            args.putString(KEY_TITLE, title)
        }

        /**
         * Each call creates a new fragment that shares this builder's Bundle.
         */
        fun build() = BottomSheetGalleryPicker2().apply {
            arguments = args
            onImagesSelectedListener = onImagesSelectedListenerTemp
            dismissListener = mDismissListener
        }
    }

    sealed class BottomSheetState {
        data class Sliding(val offset: Float) : BottomSheetState()
        object Hidden : BottomSheetState()
    }

    /**
     * Argument keys are shared by Builder and loadArguments. Their string values are what gets
     * stored, so changing one stops saved arguments from being read back.
     */
    companion object {
        const val STATE_SELECTION = "stateSelection"

        const val KEY_COLUMN_SIZE_RES = "columnCount"
        const val KEY_PEEK_HEIGHT = "peekHeight"
        const val KEY_TITLE = "titleRes"
        const val KEY_TITLE_RES_MULTI = "titleResMulti"
        const val KEY_TITLE_RES_MULTI_MORE = "titleResMultiMore"
        const val KEY_TITLE_RES_MULTI_LIMIT = "titleResMultiLimit"

        const val KEY_MULTI_SELECT_MIN = "multiSelectMin"
        const val KEY_MULTI_SELECT_MAX = "multiSelectMax"

        const val REQUEST_PERMISSION_READ_STORAGE = 1
        const val REQUEST_PERMISSION_WRITE_STORAGE = 2
        const val REQUEST_PERMISSION_READ_STORAGE_AND_CAMERA = 3
        const val REQUEST_PERMISSION_CAMERA = 4
    }
}

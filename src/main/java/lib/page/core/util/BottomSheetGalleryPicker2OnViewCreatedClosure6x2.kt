/*
 * Turns each picker intent from the view model into an action on the picker fragment. Cancel opens
 * the camera when camera permission is held and otherwise asks for it; selecting an image hands
 * its URI to the listener and closes the sheet. ClickMoreImages and CameraClick do nothing here.
 */
package lib.page.core.util

import android.Manifest
import androidx.core.net.toUri
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

internal class BottomSheetGalleryPicker2OnViewCreatedClosure6x2(
    private val picker: BottomSheetGalleryPicker2
): FlowCollector<BottomSheetGalleryPickerViewModel.Intent2> {

    override suspend fun emit(value: BottomSheetGalleryPickerViewModel.Intent2) {
        when(value) {
            BottomSheetGalleryPickerViewModel.Intent2.ClickMoreImages -> {}
            BottomSheetGalleryPickerViewModel.Intent2.Cancel -> {
                if (picker.requireContext().hasCameraPermission) {
                    picker.launchCamera()
                } else {
                    // Only launches the request; its result is not handled in this method.
                    picker.requestMultiplePermissionsLauncher.launch(
                        arrayOf(Manifest.permission.CAMERA)
                    )
                }
            }

            BottomSheetGalleryPickerViewModel.Intent2.CameraClick -> {
            }

            is BottomSheetGalleryPickerViewModel.Intent2.SelectImage -> {
                // Exactly one URI is passed, with false as the second argument; the listener is
                // skipped when it is null, but the sheet still closes.
                picker.onImagesSelectedListener?.onImagesSelected(listOf(value.image.uri.toUri()), false)
                // State-loss-tolerant dismissal, so closing still goes through if the fragment's
                // state has already been saved.
                picker.dismissAllowingStateLoss()
            }
            BottomSheetGalleryPickerViewModel.Intent2.Retry -> {
                // Permissions are requested only when media access is Denied; camera permission is
                // included when it is also missing. In every other case Retry does nothing here.
                if (picker.requireContext().getMediaAccessScope() == MediaAccessScope.Denied) {
                    if (!picker.requireContext().hasCameraPermission) {
                        picker.requestMultiplePermissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                        )
                    } else {
                        picker.requestMultiplePermissionsLauncher.launch(
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                        )
                    }
                }
            }
        }
    }
}

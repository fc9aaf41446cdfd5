package lib.page.core.util

import androidx.camera.view.LifecycleCameraController

/** One tile of the bottom-sheet gallery: the camera tile or a photo. */
sealed class GalleryItem {
    /**
     * As a data class, equality also compares the controller and the permission flag.
     */
    data class Camera(val hasCameraPermission: Boolean, val controller: LifecycleCameraController) : GalleryItem()

    data class Image(val uri: String, val isSelected: Boolean) : GalleryItem()
}

/*
 * Turns paging keys into gallery items: the camera key becomes a camera tile and any other key
 * becomes an image.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import lib.page.core.CameraPermissionProvider
import lib.page.core.util.GalleryItem
import lib.page.core.util.hasCameraPermission

class GalleryItemMapper(
    private val cameraPermissionProvider: CameraPermissionProvider,
    private val controller: LifecycleCameraController,
) : suspend (String) -> GalleryItem {

    // The "camera" key maps to the camera item; any other key is an image.
    override suspend fun invoke(key: String): GalleryItem {
        return if (key == "camera") {
            // Camera permission is read on every call, so each mapped camera item reflects the
            // permission at that moment.
            GalleryItem.Camera(
                hasCameraPermission = cameraPermissionProvider.context.hasCameraPermission,
                controller = controller
            )
        } else {
            // The key string is used directly as the URI, and the image always starts unselected.
            GalleryItem.Image(
                uri = key,
                isSelected = false
            )
        }
    }
}

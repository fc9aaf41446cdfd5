/*
 * Callback for a declined permission request: it logs a cancel event chosen by whether the
 * permission is the camera permission, then finishes the picker activity.
 */
package lib.page.core.gallery

import android.Manifest
import lib.page.core.util.EventLogger

class PermissionCancelAction(
    private val permission: String,
    private val activity: GalleryPickerActivity
) : () -> Unit {
    override fun invoke(
    ) {
        val h = activity
        if (permission == Manifest.permission.CAMERA) {
            EventLogger.sendEventLog("image_permission_cancel")
        } else {
            EventLogger.sendEventLog("camera_permission_cancel")
        }
        h.run {
            finish()
        }
    }
}

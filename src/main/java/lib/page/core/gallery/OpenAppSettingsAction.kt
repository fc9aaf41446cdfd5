/*
 * Callback that logs a permission-confirm event and then opens this app's system details page
 * through the activity's permission result launcher, so the outcome comes back to that activity.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import lib.page.core.util.EventLogger

class OpenAppSettingsAction(
    private val permission: String,
    private val activity: GalleryPickerActivity
) : () -> Unit {
    override fun invoke(
    ) {
        val h = activity
        // Only an exact match with the camera permission string picks the first event name; every
        // other permission takes the else branch.
        if (permission == Manifest.permission.CAMERA) {
            EventLogger.sendEventLog("image_permission_click_ok")
        } else {
            EventLogger.sendEventLog("camera_permission_click_ok")
        }
        try {
            h.permissionResultLauncher.launch(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS").run {
                    setData(Uri.parse("package:" + h.packageName))
                }
            )
        } catch (e1: ActivityNotFoundException) {
            e1.printStackTrace()
            // Fall back to the general application list
            h.run {
                startActivity(Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"))
            }
        }
    }
}

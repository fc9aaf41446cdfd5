/*
 * Logs the outcome of the phone permission request to analytics through EventLogger, and on a
 * permanent denial opens this app's details page in system settings.
 */
package lib.page.core.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import lib.page.core.PermissionRequest
import lib.page.core.util.EventLogger

/** The phone-state request's outcome: once the system stops asking, the app's settings page is opened. */
class CallPermissionCallback(private val context: Context) : PermissionRequest.PermissionCallback {
    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_call_granted")
    }

    override fun onPermissionDenied(deniedPermissions: List<String?>, permanentlyDenied: Boolean) {
        EventLogger.sendEventLog("permission_call_denied")
        if (permanentlyDenied) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so the context given must be an Activity for
            // startActivity to succeed.
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        }
    }
}

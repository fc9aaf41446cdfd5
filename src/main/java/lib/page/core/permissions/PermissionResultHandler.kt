/*
 * Receives the notification permission result for one dialog, logs an event, passes the result to
 * that dialog's listener first and then dismisses the dialog.
 */
package lib.page.core.permissions

import lib.page.core.PermissionCallback
import lib.page.core.util.EventLogger

class PermissionResultHandler(private val dialog: NotificationPermissionBottomSheetDialog) : PermissionCallback {
    override fun onDenied() {
        EventLogger.sendEventLog("permission_noti_denied")
        dialog.listener?.onDenied()
        dialog.dismiss()
    }

    override fun onGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
        dialog.listener?.onGranted()
        dialog.dismiss()
    }
}

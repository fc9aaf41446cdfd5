/*
 * Waits for the user to grant the draw-over-other-apps permission while a permission dialog is
 * open. Once it is granted, it switches to the main thread to log an event, dismiss the dialog and
 * start an activity from BaseApplication2.mainClass. The poll should run off the main thread,
 * because it blocks its coroutine for up to about 20 seconds.
 */
package lib.page.core.permissions

import android.content.Intent
import android.provider.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.page.core.BaseApplication2
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class OverlayPermissionPoller {

    // Checks once a second, at most 20 times, whether the overlay permission has been granted.
    suspend fun poll(dialog: OverlayPermissionBottomSheetDialog) {
        var pollCount = 0
        while (!Settings.canDrawOverlays(dialog.activity) && pollCount < 20) {
            CLog.d("Loop Loop")
            delay(1000)
            pollCount++
        }

        // The loop also ends after 20 tries without a grant, so this check runs again; if access
        // is still denied, nothing happens.
        if (Settings.canDrawOverlays(dialog.activity)) {
            // Dismissing the dialog and starting an activity are UI calls, so they must run on the
            // main thread.
            withContext(Dispatchers.Main) {
                EventLogger.sendEventLog("overlay_permission_grante")
                dialog.dismissAllowingStateLoss()

                val intent = Intent(dialog.activity, BaseApplication2.mainClass::class.java)
                intent.putExtra("NOTI_REQUEST_PASS", true)
                // The activity is started from the dialog's context, so a new task is requested
                // and existing activities above the target are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dialog.startActivity(intent)
                intent
            }
        }
    }
}

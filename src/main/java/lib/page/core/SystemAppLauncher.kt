/*
 * Maps an app name to a system intent and starts it, logging instead of failing when no app
 * handles it.
 */
package lib.page.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.provider.CalendarContract
import lib.page.core.util.CLog

/** Opens the device's clock ("clock") or calendar ("calendar") app from the main screen's header. */
object SystemAppLauncher {
    fun launch(context: Context, app: String) {
        // Any name other than "clock" or "calendar" returns without starting anything; NEW_TASK
        // lets a non-activity context start it.
        val intent = when (app) {
            "clock" -> Intent(AlarmClock.ACTION_SHOW_ALARMS)
            "calendar" -> Intent(Intent.ACTION_VIEW, CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build())
            else -> return
        }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app answers the intent, so the tap only leaves a debug log.
            CLog.d("no $app app: $e")
        }
    }
}

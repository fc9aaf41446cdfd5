package lib.page.core.weather

import android.view.View
import java.util.TimerTask
import lib.page.core.PrefsStore

/**
 * Ends the refresh guide 3 seconds after its animation: the setting guide goes away, and without
 * a location permission the location guide follows (as showGuide does after the first time).
 */
class LocationGuideEndTask(val hasPermission: Boolean, val activity: WeatherActivity) : TimerTask() {
    override fun run() {
        // TimerTask runs on the Timer's own thread, so the views are changed on the UI thread.
        activity.runOnUiThread {
            activity.binding.settingGuide1.visibility = View.GONE
            activity.binding.settingGuidePointer.visibility = View.GONE
            if (!hasPermission) activity.showLocationGuide(hasPermission)
            else PrefsStore.putBoolean("LOCATION_GUIDE_VISIBLE", false)
        }
    }
}

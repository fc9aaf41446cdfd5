/*
 * Click handler that opens the system prompt to exempt this app from battery optimizations and
 * then hides the clicked view.
 */
package net.melsara.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import lib.page.core.BaseApplication2
import lib.page.core.util.EventLogger

object BatteryCautionClickListener: (View)-> Unit{
    override fun invoke(v: View) {
        try {
                EventLogger.sendEventLog("click_setting_caution_battery")
            val intent = Intent()
            intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            // The package: URI names the app the request is for.
            intent.data = Uri.parse("package:" + BaseApplication2.getAppContext().packageName)
            v.context.startActivity(intent)
            // This only runs once startActivity returned; if it throws, the catch leaves the view
            // visible.
            v.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

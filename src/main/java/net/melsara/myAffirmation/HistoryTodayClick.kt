/*
 * Click handler that ignores its view and logs click_setting_history_today through EventLogger.
 */
package net.melsara.myAffirmation

import android.view.View
import lib.page.core.util.EventLogger

object HistoryTodayClick : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("click_setting_history_today")
    }
}

/*
 * Click handler that ignores its view and logs click_user_filter_todo through EventLogger.
 */
package net.melsara.myAffirmation

import android.view.View
import lib.page.core.util.EventLogger

object FilterTodoClick : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("click_user_filter_todo")
    }
}

/*
 * Sends named analytics events, with optional parameters, to Firebase Analytics.
 */
package lib.page.core.util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import lib.page.core.BaseApplication2

/** Sends the app's analytics events to Firebase Analytics. */
object EventLogger {
    @JvmStatic
    @JvmOverloads
    fun sendEventLog(name: String, bundle: Bundle? = null) {
        // Without an app context, the event is dropped.
        val context = BaseApplication2.getAppContext() ?: return
        try {
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
        } catch (e: Exception) {
            // Any failure is only logged with the event name; it never reaches the caller.
            CLog.e("EventLogger " + name + " : " + e.message)
        }
    }
}

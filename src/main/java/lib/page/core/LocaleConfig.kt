package lib.page.core

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import lib.page.core.util.EventLogger

/**
 * Per-app settings the library reads: the sign-in web client id, whether ads may start in this
 * process, and the outcome of the last full-screen ad action.
 */
class LocaleConfig {
    companion object {
        const val KEY_LAST_FULL_AD = "KEY_LAST_FULL_AD"
        const val KEY_LAST_FULL_AD_SHOWN = "KEY_LAST_FULL_AD_SHOWN"

        /**
         * Empty until the app assigns it.
         */
        @JvmStatic
        var webClientId: String = ""

        /** Ads start only in the app's main process, not in its service processes. */
        @JvmStatic
        fun canInitAds(context: Context): Boolean = isMainProcess(context)

        @JvmStatic
        fun isMainProcess(context: Context): Boolean {
            // From API 28 the name is read directly; older versions search the running processes
            // for this pid.
            val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
            }
            // An unknown process name counts as the main process.
            return name == null || name == context.packageName
        }

        /** Records the full-screen ad action that ended, and whether an ad was shown for it. */
        @JvmStatic
        fun save(key: String, shown: Boolean) {
            // Overwrites the previous record, so only the last action is kept.
            PrefsStore.putString(KEY_LAST_FULL_AD, key)
            PrefsStore.putBoolean(KEY_LAST_FULL_AD_SHOWN, shown)
        }

        /** Records an action whose ad queue ran out without an ad. */
        @JvmStatic
        fun recordFail(actionName: String, shown: Boolean) {
            // The event name is adf_fail_ plus the action name, so action x logs adf_fail_x.
            EventLogger.sendEventLog("adf_fail_$actionName")
            save(actionName, shown)
        }
    }
}

package net.melsara.lockscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.firebase.analytics.FirebaseAnalytics
import lib.page.core.ExceptionLogger
import lib.page.core.BaseApplication2
import lib.page.core.ForegroundServiceLauncher
import lib.page.core.PrefsStore
import lib.page.core.util.CLog

/**
 * Restarts ScreenService whenever it receives a broadcast and first resets several stored flags.
 */
class ResurrectionReceiver() : BroadcastReceiver() {

    private val firebaseAnalytics: FirebaseAnalytics
    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("RROE", "onReceive ")
        // These preference writes happen before the service start, so they persist even if the
        // start fails.
        PrefsStore.putBoolean("DO_IT_UPDATE", true);
        PrefsStore.putLong("REG_DAILY_PRAY_UPDATE", System.currentTimeMillis())
        PrefsStore.putBoolean("MAIN_PHOTO_AFFIRMATION", false);
        CLog.d("JDOE_SERVICE", "START_SERVICE!!")
        val appContext = BaseApplication2.appContext
        val serviceIntent = Intent(appContext, ScreenService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ForegroundServiceLauncher.start(appContext, serviceIntent)
            } catch (e: Exception) {
                ExceptionLogger.logError(e, e)
            }
        } else {
            appContext.startService(serviceIntent)
        }
    }

    init {
        // BaseApplication2.appContext must already be set when the receiver is built.
        firebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication2.appContext)
    }
}

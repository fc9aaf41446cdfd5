package lib.page.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import net.melsara.lockscreen.ScreenService

/**
 * Registered by ScreenService for INTENT_ACTION_REFRESH_CONTENT: sends the running service a new
 * start command, which picks a content again and posts it in the foreground notification.
 */
class RefreshContentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored.
        if (intent.action != BaseApplication2.INTENT_ACTION_REFRESH_CONTENT) return
        // startService can throw, for example IllegalStateException while the app is in the
        // background. The error is logged and the refresh is skipped.
        try {
            context.startService(Intent(context, ScreenService::class.java))
        } catch (e: Exception) {
            ExceptionLogger.logError(e, e)
        }
    }
}

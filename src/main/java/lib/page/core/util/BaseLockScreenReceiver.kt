package lib.page.core.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Screen broadcasts of the lock screen: when the screen turns off, the lock screen (mainClass,
 * which the subclass sets) is brought up for the next screen-on, unless the user has turned it off
 * for now (checkTurnOff) or it is inside the alarm hours (checkAlarmTime). After a boot,
 * bootComplete runs.
 */
abstract class BaseLockScreenReceiver<T : Activity> : BroadcastReceiver() {
    /**
     * While this is null, no lock screen is shown.
     */
    var mainClass: Class<out Activity>? = null

    abstract fun showPinCodeUI(context: Context)

    abstract fun checkAlarmTime(): Boolean

    abstract fun checkTurnOff(): Boolean

    protected open fun bootComplete(context: Context) = Unit

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                // Either check returning true suppresses the lock screen for this screen-off.
                if (!checkTurnOff() && !checkAlarmTime()) showLockScreenUi(context)
            }
            Intent.ACTION_BOOT_COMPLETED -> bootComplete(context)
        }
    }

    fun showLockScreenUi(context: Context) {
        val lockScreen = mainClass ?: return
        val intent = Intent(context, lockScreen)
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP brings back
        // an open lock screen instead of stacking another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // MainActivity.onResume reads it to decide on cover mode.
        intent.putExtra("LOCK_SCREEN_KEY", true)
        context.startActivity(intent)
    }
}

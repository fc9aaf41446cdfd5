/*
 * Lock-screen receiver that supplies the time rules to BaseLockScreenReceiver, using MainActivity
 * as its main class. checkAlarmTime reports whether the current time falls inside the enabled
 * alarm interval. checkTurnOff reports whether a user-chosen "off" period is still running, and
 * renews or clears that period once it has expired.
 */
package net.melsara.lockscreen

import android.content.Context
import android.content.Intent
import lib.page.core.AppPreferences
import lib.page.core.TimeUtils
import lib.page.core.util.BaseLockScreenReceiver
import net.melsara.main.MainActivity

class ScreenNReceiver : BaseLockScreenReceiver<MainActivity>() {


    /**
     * Left empty, so no PIN UI is shown from this receiver.
     */
    override fun showPinCodeUI(context: Context) {
    }

    /**
     * A summary such as "09:00-18:00" splits into "09:00" and "18:00", and the character at index
     * 5 is ignored. Any summary that is not 11 characters long returns false.
     */
    override fun checkAlarmTime(): Boolean {
        var alarmTime = false
        val times = AppPreferences.alarmIntervalEnabled
        val start = AppPreferences.getAlarmIntervalSummary()
        if (start.length == 11) {
            val alarmStart = start.substring(0, 5)
            val alarmEnd = start.substring(6, 11)
            val now = System.currentTimeMillis()
            val startTime: Long = TimeUtils.toTimeMillis(alarmStart, true)
            val endTime: Long = TimeUtils.toTimeMillis(alarmEnd, false)
            // The result is true only when the interval is enabled and the current time lies
            // within the converted start and end times, with both ends included.
            if (times && now >= startTime && now <= endTime) {
                alarmTime = true
            }
        }
        return alarmTime
    }

    /**
     * A timeout of "0" returns false. Otherwise the method returns true until offAppTimePick
     * passes. Then a repeat type pushes the end time forward and returns false, e.g. with now at
     * 1,000,000 ms, "repeat_10" stores 1,600,000. Any other type is reset to "0"/"0".
     */
    override fun checkTurnOff(): Boolean {
        val mType = AppPreferences.offAppTimeout
        val endLong = AppPreferences.offAppTimePick.toLong()
        val now = System.currentTimeMillis();
        if (mType != "0") {
            when (mType) {
                "repeat_10" -> {
                    if (now > endLong) {
                        AppPreferences.setOffAppTimeout(
                            "repeat_10",
                            "${now + 10 * 60 * 1000}"
                        )
                        return false
                    }
                }
                "repeat_30" -> {
                    if (now > endLong) {
                        AppPreferences.setOffAppTimeout(
                            "repeat_30",
                            "${now + 30 * 60 * 1000}"
                        )
                        return false
                    }
                }
                else -> {
                    if (now > endLong) {
                        AppPreferences.setOffAppTimeout("0", "0")
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * After boot, the lock-screen UI is shown directly.
     */
    public override fun bootComplete(context: Context) {
        showLockScreenUi(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // mainClass has to be set before the base onReceive runs, since that is where it is used.
        mainClass = MainActivity::class.java
        super.onReceive(context, intent)
    }
}

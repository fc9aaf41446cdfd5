package lib.page.core.util

import android.os.SystemClock
import android.view.View
import lib.page.core.PrefsStore

/**
 * Throttled clicks: a tap within [THROTTLE_INTERVAL] ms of the last accepted tap on the same view
 * is dropped. Each accepted tap is counted in preferences under [TOUCH_COUNT], which the ad
 * dialogs reset.
 */
object ViewExtensions {
    const val TOUCH_COUNT = "TOUCH_COUNT"
    const val THROTTLE_INTERVAL = 1000L

    fun View.onThrottleClick(action: () -> Unit) {
        onThrottleClick(View.OnClickListener { action() })
    }

    fun View.onThrottleClick(listener: View.OnClickListener) {
        // Each call keeps its own lastClick, so setting the listener again restarts the throttle.
        // The first tap is always accepted.
        var lastClick = 0L
        setOnClickListener { view ->
            val now = SystemClock.elapsedRealtime()
            // A dropped tap does not move lastClick. Example: taps at 0, 600 and 1100 ms are
            // accepted, dropped and accepted. elapsedRealtime ignores wall-clock changes.
            if (lastClick != 0L && now - lastClick < THROTTLE_INTERVAL) return@setOnClickListener
            lastClick = now
            // The tap is counted before the listener runs, so it is counted even if the listener
            // throws.
            PrefsStore.putInt(TOUCH_COUNT, PrefsStore.getInt(0, TOUCH_COUNT) + 1)
            listener.onClick(view)
        }
    }

    /**
     * Without this name, this function would clash with the extension above, since both take
     * (View, () -> Unit) on the JVM.
     */
    @JvmName("onThrottleClickOn")
    fun onThrottleClick(view: View, action: () -> Unit) = view.onThrottleClick(action)
}

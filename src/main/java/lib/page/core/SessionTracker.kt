/*
 * Tracks one session's creation time, last event time and paused and reported flags; the companion
 * flags are shared by every tracker in the process.
 */
package lib.page.core

import java.util.concurrent.atomic.AtomicBoolean

class SessionTracker(
    @JvmField val createdAt: Long
) {
    /**
     * paused starts false and reported starts true, both as AtomicBoolean, while lastEventTime is
     * a plain field starting at -1.
     */
    @JvmField
    val paused: AtomicBoolean = AtomicBoolean(false)
    @JvmField
    var lastEventTime: Long = -1L

    // "Cold" only for the first tracker created in the process
    @JvmField
    val launchType: String = if (firstLaunchFlag.compareAndSet(true, false)) "Cold" else "Cool"
    @JvmField
    val reported: AtomicBoolean = AtomicBoolean(true)

    companion object {

        @JvmField
        val firstLaunchFlag = AtomicBoolean(true)
        @JvmField
        val sessionFlag = AtomicBoolean(true)

    }
}

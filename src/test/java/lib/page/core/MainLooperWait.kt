package lib.page.core

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (background loads post their results there); fails after [timeoutMs]. */
fun idleMainUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // Checked before each round, so a condition that never holds fails with the label instead
        // of looping forever.
        check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        // Gives background threads time to post their results before the next idle.
        Thread.sleep(20)
    }
}

/** Runs the main looper until [value] gives one, and returns it; fails after [timeoutMs]. */
fun <T> idleMainFor(what: String, timeoutMs: Long = 10_000, value: () -> T?): T {
    var found: T? = null
    // Keeps the first non-null value. found!! below cannot fail, because the loop ends only once
    // it is set.
    idleMainUntil(what, timeoutMs) { value()?.also { found = it } != null }
    return found!!
}

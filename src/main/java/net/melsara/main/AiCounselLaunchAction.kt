/*
 * Wraps a prepared Intent as a no-argument function that starts it from MainActivity.
 */
package net.melsara.main

import android.content.Intent

class AiCounselLaunchAction(
    private val activity: MainActivity,
    private val intent: Intent
) : () -> Unit {
    override operator fun invoke() {
        activity.startActivity(intent)
    }
}

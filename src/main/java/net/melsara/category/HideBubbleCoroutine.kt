/*
 * Suspend callable that hides the affirmation bubble by setting it to GONE.
 */
package net.melsara.category

import android.view.View

class HideBubbleCoroutine(private val activity: CategoryActivity) {
    suspend operator fun invoke() {
        activity.binding.bubbleAffirmation.visibility = View.GONE
    }
}

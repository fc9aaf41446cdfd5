/*
 * Shows chipQuote when the value is true, hides it when false, and leaves it untouched on null.
 */
package net.melsara.myAffirmation

import android.view.View

class ChipQuoteVisibilityCoroutine(
    val activity: UserAffirmationActivity
) {
    fun update(value: Boolean?) {
        value?.let {
            activity.binding.chipQuote.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}

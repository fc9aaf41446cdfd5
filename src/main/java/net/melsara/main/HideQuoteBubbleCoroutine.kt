/*
 * Suspend function object that hides the activity's quote bubble and its RTL bubble field.
 */
package net.melsara.main

import android.view.View

import kotlinx.coroutines.CoroutineScope

class HideQuoteBubbleCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // GONE also removes both views from layout.
        activity.binding.rtlBubbleField.visibility = View.GONE
        activity.binding.bubbleQuote.visibility = View.GONE
    }
}

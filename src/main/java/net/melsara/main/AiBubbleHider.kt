/*
 * Shows the AI bubble, suspends for five seconds, then hides it. It runs as a suspend block that
 * ignores the scope it is given.
 */
package net.melsara.main

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** AI 말풍선을 보이고 5초 뒤 숨김. */
class AiBubbleHider(
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The safe calls make both steps do nothing when the binding has no bubble.
        activity.binding.bubbleAi?.root?.visibility = View.VISIBLE
        delay(5000)
        activity.binding.bubbleAi?.root?.visibility = View.GONE
    }
}

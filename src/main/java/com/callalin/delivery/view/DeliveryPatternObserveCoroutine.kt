package com.callalin.delivery.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DeliveryPatternObserveCoroutine(
    val fragment: DeliveryPatternFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 100 ms before scrolling, then scrolls on the main thread because view calls must
        // run there.
        delay(100L)
        // Scroll the content back to the top on the main thread after a short delay.
        withContext(Dispatchers.Main) {
            fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
        }
    }
}

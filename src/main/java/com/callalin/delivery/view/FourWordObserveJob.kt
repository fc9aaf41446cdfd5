/*
 * After a 100 ms delay, scrolls the fragment's layoutFunScroll to its top, switching to
 * Dispatchers.Main because Android views must be touched on the UI thread.
 */
package com.callalin.delivery.view

import android.widget.ScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FourWordObserveJob (private val fragment: DeliveryFourWordFragment)
{
    suspend fun execute()
    {
        delay(100)

        withContext(Dispatchers.Main) {
            fragment.binding.layoutFunScroll.fullScroll(ScrollView.FOCUS_UP)
        }
    }
}

/*
 * Gets a bitmap from the four-word fragment's goneBtnForScreen(false) and passes it to shareBitmap
 * on the given view; null bitmaps are ignored.
 */
package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.shareBitmap

class FourWordScreenshotIntoView(private val fragment: DeliveryFourWordFragment, private val view: View)
{
    suspend fun execute()
    {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            view.shareBitmap(it)
        }
    }
}

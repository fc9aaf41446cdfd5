/*
 * Asks the fragment for a screenshot through goneBtnForScreen(false) and, when a bitmap comes
 * back, passes it to shareBitmap on the given view; a null result shares nothing.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.view.View
import com.callalin.delivery.shareBitmap
import kotlinx.coroutines.CoroutineScope

class DeliveryFunShareCoroutine(
    val fragment: DeliveryFunFragment,
    val view: View,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap? = fragment.goneBtnForScreen(false)
        if (bitmap != null) {
            view.shareBitmap(bitmap)
        }
    }
}

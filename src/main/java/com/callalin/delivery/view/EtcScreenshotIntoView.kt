/*
 * Gets a bitmap from the fragment's goneBtnForScreen(false) and passes it to shareBitmap on the
 * given view; a null bitmap is ignored.
 */
package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.shareBitmap

class EtcScreenshotIntoView(private val fragment: DeliveryEtcFragment, private val view: View) {
    suspend fun execute()
    {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            view.shareBitmap(it)
        }
    }
}

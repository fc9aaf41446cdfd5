/*
 * Gets a bitmap from the talk fragment's goneBtnForScreen(false) and hands it to the given view's
 * shareBitmap only when it is non-null.
 */
package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.shareBitmap

class TalkViewSaveCoroutine(

    private val fragment: DeliveryTalkFragment,
    private val view: View
) {
    suspend operator fun invoke() {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let { view.shareBitmap(it) }
    }
}

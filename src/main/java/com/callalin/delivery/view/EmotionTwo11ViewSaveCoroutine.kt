/*
 * Gets a bitmap from the fragment's goneBtnForScreen(false) and passes it to the given view's
 * shareBitmap; a null bitmap means nothing is shared.
 */
package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.shareBitmap

class EmotionTwo11ViewSaveCoroutine(
        private val fragment: DeliveryEmotionStepTwo11Fragment,
        private val view: View

) {

    suspend operator fun invoke(){
        val bitmap          =  fragment.goneBtnForScreen(false)
        bitmap?.let { view.shareBitmap(it) }
    }
}

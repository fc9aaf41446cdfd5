/*
 * A click handler whose text is fixed when the listener is built; for non-empty text, it starts
 * the lottieDelivery animation and then speaks the text.
 */
package com.callalin.delivery.view

import android.view.View
import lib.page.core.TTS

class DeliveryPatternLottieClickListener(val fragment: DeliveryPatternFragment, val text: String?) : (View) -> Unit {
    override fun invoke(view: View) {
        if (!text.isNullOrEmpty()) {
            fragment.binding.lottieDelivery.playAnimation()
            TTS.getInstance().speak(text)
        }
    }
}

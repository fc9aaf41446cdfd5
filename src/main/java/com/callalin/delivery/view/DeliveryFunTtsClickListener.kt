/*
 * A click handler that reads the shared text holder on each click, speaks that text through the
 * TTS singleton and plays the lottieDelivery animation; null or empty text does nothing.
 */
package com.callalin.delivery.view

import android.view.View
import com.callalin.delivery.databinding.FragmentDeliveryFunBinding
import kotlin.jvm.internal.Ref
import lib.page.core.TTS
import lib.page.core.util.CLog

class DeliveryFunTtsClickListener(
    val ttsText: Ref.ObjectRef<String>,
    val binding: FragmentDeliveryFunBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        CLog.d("JDOE", "ttsMainContent ${ttsText.element}")
        // The holder's element is read when the click happens, not when the listener is built, so
        // text stored in the holder later is still spoken.
        val content = ttsText.element
        if (!content.isNullOrEmpty()) {
            CLog.d("JDOE", "실행됨 tts")
            TTS.getInstance().speak(content)
            binding.lottieDelivery.playAnimation()
        }
    }
}

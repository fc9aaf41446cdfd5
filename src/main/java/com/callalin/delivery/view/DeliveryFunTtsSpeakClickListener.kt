/*
 * A click handler that speaks the text currently held in the shared ObjectRef through the TTS
 * singleton, skipping null or empty text, and plays no animation.
 */
package com.callalin.delivery.view

import android.view.View
import kotlin.jvm.internal.Ref
import lib.page.core.TTS
import lib.page.core.util.CLog

class DeliveryFunTtsSpeakClickListener(val ttsText: Ref.ObjectRef<String>) : (View) -> Unit {
    override fun invoke(view: View) {
        CLog.d("JDOE", "ttsMainContent ${ttsText.element}")
        val content = ttsText.element
        if (!content.isNullOrEmpty()) {
            CLog.d("JDOE", "실행됨 tts")
            TTS.getInstance().speak(content)
        }
    }
}

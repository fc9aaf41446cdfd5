/*
 * Click handler that reads the shared ObjectRef text at click time and, when it is non-empty, logs
 * it and speaks it through the TTS singleton.
 */
package com.callalin.delivery.view

import android.view.View
import lib.page.core.TTS
import kotlin.jvm.internal.Ref.ObjectRef
import lib.page.core.util.CLog

class TtsPlayOnClick(private val ttsText: ObjectRef<String>) : (View) -> Unit
{
    override fun invoke(view: View) {
        CLog.d("DEVLOG","ttsMainContent ${ttsText.element}")
        if (ttsText.element.isNullOrEmpty().not()) {
            CLog.d("DEVLOG","실행됨 tts")
            TTS.getInstance().speak(ttsText.element)
        }
    }
}

/*
 * Click handler that logs the string in an ObjectRef and speaks it through the TTS singleton,
 * skipping null or empty text.
 */
package com.callalin.delivery.view

import android.view.View
import kotlin.jvm.internal.Ref.ObjectRef
import lib.page.core.TTS
import lib.page.core.util.CLog

class TtsPlayClickListener(
    private val content: ObjectRef<String>

) : Function1<View, Unit> {

    override fun invoke(view: View) {
        CLog.d("DEVLOG", "ttsMainContent ${content.element}")

        // The content is read at click time, so a value set after the listener was built is the
        // one that gets spoken.
        if (!content.element.isNullOrEmpty()) {
            CLog.d("DEVLOG", "실행됨 tts")
            TTS.getInstance().speak(content
                    .element)
        }
    }
}

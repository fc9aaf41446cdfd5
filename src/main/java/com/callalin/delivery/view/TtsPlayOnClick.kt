package com.callalin.delivery.view

import android.view.View
import lib.page.core.TtsManager
import lib.page.core.ht3
import lib.page.core.util.CLog

class TtsPlayOnClick(private val ttsText: ht3<String>) : (View) -> Unit
{
    override fun invoke(view: View) {
        CLog.d("DEVLOG","ttsMainContent ${ttsText.b}")
        // Speaks only when the text is non-null and non-empty; otherwise the click only logs.
        if (ttsText.b.isNullOrEmpty().not()) {
            CLog.d("DEVLOG","실행됨 tts")
            TtsManager.getInstance().speak(ttsText.b)
        }
    }
}

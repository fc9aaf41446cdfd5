package com.callalin.delivery.view

import android.view.View
import lib.page.core.ht3
import lib.page.core.rl4
import lib.page.core.util.CLog

class TtsPlayClickListener(
    private val content: ht3<String>

) : Function1<View, Unit> {

    override fun invoke(view: View) {
        CLog.d("DEVLOG", "ttsMainContent ${content.b}")

        // Null or empty content is skipped, so nothing is spoken.
        if (!content.b.isNullOrEmpty()) {
            CLog.d("DEVLOG", "실행됨 tts")
            rl4.a().c(content
                    .b)
        }
    }
}

/*
 * Gets a bitmap from the talk fragment's goneBtnForScreen(false) and, only when it is non-null,
 * logs a debug line and saves it through btnFunDownload.
 */
package com.callalin.delivery.view

import com.callalin.delivery.saveBitmap
import lib.page.core.util.CLog

class TalkImageSaveCoroutine(

    private val fragment: DeliveryTalkFragment
) {
    suspend operator fun invoke() {

        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            CLog.d("DEVLOG", "이미지 넣어짐 실행")
            fragment.binding.btnFunDownload.saveBitmap(it)
        }
    }
}

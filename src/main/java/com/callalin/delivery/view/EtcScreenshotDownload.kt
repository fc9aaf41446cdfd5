/*
 * Gets a bitmap from the fragment's goneBtnForScreen(false) and saves it through btnImgDownload; a
 * null bitmap does nothing.
 */
package com.callalin.delivery.view

import com.callalin.delivery.saveBitmap

class EtcScreenshotDownload(private val fragment: DeliveryEtcFragment) {
    suspend fun execute()
    {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            fragment.binding.btnImgDownload.saveBitmap(it)
        }
    }
}

/*
 * Gets a bitmap from the four-word fragment's goneBtnForScreen(false) and saves it through
 * btnFunDownload; null skips saving.
 */
package com.callalin.delivery.view

import com.callalin.delivery.saveBitmap

class FourWordDownloadJob (private val fragment: DeliveryFourWordFragment)
{
    suspend fun execute()
    {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            fragment.binding.btnFunDownload.saveBitmap(it)
        }
    }
}

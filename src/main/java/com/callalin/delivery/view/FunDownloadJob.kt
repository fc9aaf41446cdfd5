/*
 * Gets a bitmap from the fun fragment's goneBtnForScreen(false) and saves it through
 * btnFunDownload; a null bitmap skips saving.
 */
package com.callalin.delivery.view

import com.callalin.delivery.saveBitmap

class FunDownloadJob (private val fragment: DeliveryFunFragment)
{
    suspend fun execute()
    {
        val bitmap = fragment.goneBtnForScreen(false)
        bitmap?.let {
            fragment.binding.btnFunDownload.saveBitmap(it)
        }
    }
}

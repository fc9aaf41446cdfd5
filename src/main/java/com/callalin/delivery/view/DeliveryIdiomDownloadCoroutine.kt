/*
 * Gets a bitmap from the fragment's goneBtnForScreen(false) and, if it is not null, saves it
 * through the saveBitmap extension called on the fragment's btnFunDownload view.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.widget.LinearLayout
import com.callalin.delivery.saveBitmap
import kotlinx.coroutines.CoroutineScope

class DeliveryIdiomDownloadCoroutine(
    val fragment: DeliveryIdiomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap: Bitmap? = fragment.goneBtnForScreen(false)
        if (bitmap != null) {
            // A null bitmap skips this block, so nothing is saved and nothing is reported.
            val btnFunDownload: LinearLayout = fragment.binding.btnFunDownload
            btnFunDownload.saveBitmap(bitmap)
        }
    }
}

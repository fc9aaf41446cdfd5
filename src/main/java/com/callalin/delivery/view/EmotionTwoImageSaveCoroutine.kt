/*
 * Gets a bitmap from the fragment's goneBtnForScreen(false) and saves it through the download
 * button only when it is non-null.
 */
package com.callalin.delivery.view

import com.callalin.delivery.saveBitmap

class EmotionTwoImageSaveCoroutine(

        private val fragment: DeliveryEmotionStepTwoFragment

) {
    suspend operator fun invoke(){

        val bitmap          =  fragment.goneBtnForScreen(false)
        bitmap?.let { fragment.binding.btnImgDownload.saveBitmap(it) }
    }
}

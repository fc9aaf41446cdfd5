package com.callalin.delivery.view

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SoundObserveCoroutine(
        private val fragment: DeliverySoundFragment


) {
    suspend operator fun invoke(){

        // Scroll back to the top on the main thread after a short delay
        delay(100)
            withContext(Dispatchers.Main) {
                fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
            }

    }
}

/*
 * Captures the whole scrolling content of a ScrollView or NestedScrollView as a bitmap for
 * subclasses. Each overload starts an IO coroutine in lifecycleScope, stores it in the shared
 * screenjob, and suspends on a deferred. A main-thread step then draws the view, calls
 * goneBtnForScreen(true) and completes that deferred.
 */
package com.callalin.delivery.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class DeliveryFragment:Fragment() {

    lateinit var screenjob: Job
    suspend fun getBitmapFromView(view: ScrollView, width: Int, height: Int): Bitmap {
        val deferred = CompletableDeferred<Bitmap>()

        screenjob = lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            // The bitmap is sized from the first child rather than the scroll view, so it covers
            // the full scrolled content; a 1080x4000 child needs 1080*4000*4 bytes, about 17 MB.
            val bitmap = Bitmap.createBitmap(view.getChildAt(0).width, view.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // With no background drawable, the bitmap is filled black first.
            view.background?.draw(canvas) ?: canvas.drawColor(Color.BLACK)
            lifecycleScope.launch(Dispatchers.Main) {
                // Drawing the view itself runs on the main thread, after the one-second delay.
                view.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)

                screenjob.cancel()
            }

        }
        return deferred.await()
    }

    suspend fun getBitmapFromView(view: NestedScrollView, width: Int, height: Int): Bitmap {
        val deferred = CompletableDeferred<Bitmap>()

        screenjob = lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)

            val bitmap = Bitmap.createBitmap(view.getChildAt(0).width, view.getChildAt(0).height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            view.background?.draw(canvas) ?: canvas.drawColor(Color.BLACK)

            lifecycleScope.launch(Dispatchers.Main) {
                view.draw(canvas)
                goneBtnForScreen(true)
                deferred.complete(bitmap)

                screenjob.cancel()
            }

        }
        return deferred.await()
    }
    abstract suspend fun goneBtnForScreen(hide: Boolean) : Bitmap?
}

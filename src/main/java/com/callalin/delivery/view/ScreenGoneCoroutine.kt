package com.callalin.delivery.view

import android.graphics.Bitmap
import kotlinx.coroutines.CompletableDeferred

/**
 * The capture behind DeliveryTalkFragment.goneBtnForScreen: restoring the layout (ok) captures
 * nothing and completes with null; otherwise the scroll view's content is drawn into the bitmap.
 */
class ScreenGoneCoroutine(
    private val ok: Boolean,
    private val deferred: CompletableDeferred<Bitmap?>,
    private val fragment: DeliveryTalkFragment
) {
    /**
     * The deferred is completed on both paths, so an awaiting caller resumes unless
     * getBitmapFromView throws.
     */
    suspend operator fun invoke() {
        if (ok) {
            deferred.complete(null)
            return
        }
        val scroll = fragment.binding.layoutFunScroll
        // The size is taken from the scroll view's first child, so the whole scrolled content is
        // drawn, not only the visible part. The scroll view must have a child.
        deferred.complete(fragment.getBitmapFromView(scroll, scroll.getChildAt(0).width, scroll.getChildAt(0).height))
    }
}

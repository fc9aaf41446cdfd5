/*
 * Runs as a suspending coroutine block that completes the shared pending screenshot deferred with
 * the fragment's current view bitmap. It returns true only if this call completed it, and false if
 * the deferred was already completed.
 */
package net.melsara.ai.ui

import android.graphics.Bitmap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class CounselResponseFragmentGoneViewForScreenClosure2(
    private val screen: AtomicReference<CompletableDeferred<Bitmap>?>,
    private val fragment: CounselResponseFragment
): suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return screen.get()!!.complete(fragment.getBitmapFromView())
    }
}

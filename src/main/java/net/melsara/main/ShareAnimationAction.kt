package net.melsara.main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareAnimationAction(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * With the magnify fragment present, that screen shares the main image; otherwise the root
     * layout is snapshotted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val magnifyFragment =
            activity.supportFragmentManager.findFragmentByTag("MagnifyContentFragment")
                as MagnifyContentFragment?
        if(magnifyFragment != null) {
            magnifyFragment.shareScreen(activity.binding.image.drawable)
        } else {
            // Without the magnify screen, share a half-scale snapshot of the main layout
            val scale = 0.5f
            // Both sides are half the root size: a 1080x2340 root gives a 540x1170 bitmap.
            val pageW = (activity.binding.root.width * scale).toInt()
            val pageH = (activity.binding.root.height * scale).toInt()
            // Share mode View.INVISIBLE stays set while drawing and is reset to View.VISIBLE afterwards.
            activity.setShareMode(View.INVISIBLE)
            var bitmap: Bitmap? = null
            withContext(Dispatchers.Main) {
                // createBitmap throws on a zero size, so nothing is shared before layout.
                if (activity.binding.root.width > 0 && activity.binding.root.height > 0) {
                    bitmap = Bitmap.createBitmap(
                        pageW,
                        pageH,
                        Bitmap.Config.RGB_565
                    )
                    Canvas(bitmap!!).apply {
                        // Scaling by the same factor fits the full-size view into the half-size
                        // bitmap.
                        this.scale(scale, scale)
                        activity.binding.root.draw(this)
                    }
                }
            }
            // Only the drawing needs the main thread; the PNG is written off it.
            withContext(Dispatchers.Default) { bitmap?.let { activity.shareBitmap(it) } }
            activity.setShareMode(View.VISIBLE)
        }
    }
}

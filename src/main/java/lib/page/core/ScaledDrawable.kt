/*
 * Wraps a drawable and draws it scaled by one factor on both axes, since scaleY copies scaleX.
 * Alpha, color filter and opacity pass straight to the child. Start and stop are forwarded only
 * when the child is Animatable, and the intrinsic size is reported scaled.
 */
package lib.page.core

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

class ScaledDrawable (private val child : Drawable, private val scaleX: Float) :
    Drawable(), Animatable {
    private val scaleY : Float = scaleX



    override fun draw(canvas: Canvas) {
        // Restoring to the saved count undoes the scale even if the child's draw throws.
        val saveCount = canvas.save()
        try {
            canvas.scale(scaleX, scaleY)
            child.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        child.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        child.colorFilter = cf
    }

    override fun getOpacity(): Int {
        return child.opacity
    }

    override fun getIntrinsicWidth(): Int {
        // -1 means no intrinsic size and passes through unscaled; otherwise a width of 10 at scale
        // 1.25 gives 12.5, which rounds to 13.
        return if (child.intrinsicWidth == -1) -1 else (child.intrinsicWidth * scaleX).roundToInt()
    }

    override fun getIntrinsicHeight(): Int {
        return if (child.intrinsicHeight == -1) -1 else (child.intrinsicHeight * scaleY).roundToInt()
    }

    override fun start() {
        if (child is Animatable) {
            child.start()
        }
    }

    override fun stop() {
        if (child is Animatable) {
            child.stop()
        }
    }

    override fun isRunning(): Boolean {
        return child is Animatable && child.isRunning
    }
}

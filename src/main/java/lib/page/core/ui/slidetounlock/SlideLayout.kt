package lib.page.core.ui.slidetounlock

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import lib.page.core.SlideCallback

/**
 * Slide-to-unlock track: its first child is the thumb, dragged along the width by touch. Listeners
 * hear the start, the progress (0..1) and the release; [reset] brings the thumb back.
 */
class SlideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Kept in insertion order, so listeners are called in the order they were added; adding one
     * twice has no effect.
     */
    val callbacks: MutableSet<SlideCallback> = LinkedHashSet()

    /** The same listeners as [callbacks]. */
    val listeners: MutableSet<SlideCallback>
        get() = callbacks

    private var downX = 0f
    private var sliding = false

    /**
     * The thumb's travel is the inner width minus the thumb's width. For example, width 300,
     * padding 10 and 10, and thumb 80 give 200. It is 0 without a thumb.
     */
    private val track: Float
        get() = getChildAt(0)?.let { (width - paddingLeft - paddingRight - it.width).toFloat() } ?: 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val thumb = getChildAt(0) ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the thumb starts a slide.
                if (event.x < thumb.left + thumb.translationX || event.x > thumb.right + thumb.translationX) return false
                downX = event.x - thumb.translationX
                sliding = true
                // Iterates over a copy, so a listener may add or remove listeners during the call.
                callbacks.toList().forEach { it.onSlideStart(this) }
            }
            MotionEvent.ACTION_MOVE -> if (sliding) {
                val max = track
                // Clamped to 0..track; a track of 0 or less pins the thumb at 0.
                thumb.translationX = (event.x - downX).coerceIn(0f, if (max > 0f) max else 0f)
                // For example, a translation of 150 on a track of 200 gives progress 0.75.
                val progress = if (max > 0f) thumb.translationX / max else 0f
                callbacks.toList().forEach { it.onSlide(this, progress) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (sliding) {
                sliding = false
                callbacks.toList().forEach { it.onSlideEnd(this) }
            }
        }
        return true
    }

    /**
     * Every touch is taken by this layout, so its children never receive touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    fun reset() {
        // Only moves the thumb back. Listeners are not told and no progress is reported.
        getChildAt(0)?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }
}

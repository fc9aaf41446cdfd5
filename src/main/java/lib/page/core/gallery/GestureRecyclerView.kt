/*
 * RecyclerView whose grid column count follows pinch gestures: each scale event moves its
 * GridLayoutManager's span count by one, kept between 2 and 5 and within one of the count when the
 * pinch began. An assignable GestureDetector may claim touches before normal interception.
 */
package lib.page.core.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import lib.page.core.util.CLog

open class GestureRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var mScaleFactor = 2f

    var detector: GestureDetector? = null

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Requires a GridLayoutManager; spreading fingers gives fewer columns, and pinching in
            // gives more.
            val spanCount = (layoutManager as GridLayoutManager).spanCount
            var modifiedSpanCount = when {
                detector.scaleFactor > 1f -> spanCount - 1
                detector.scaleFactor < 1f -> spanCount + 1
                else -> spanCount
            }

            // From a start of 3, spreading gives 2, and spreading further yields 1, which is
            // clamped to 2, so nothing changes; pinching in stops at 4.
            if (modifiedSpanCount < 2) {
                modifiedSpanCount = 2
            }
            if (modifiedSpanCount > 5) {
                modifiedSpanCount = 5
            }

            // Limits the number of spans to +-1 of the original
            if (abs(modifiedSpanCount - startSpanCount) <= 1 && spanCount != modifiedSpanCount) {
                (layoutManager as GridLayoutManager).spanCount = modifiedSpanCount
            }
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Records the count at pinch start as the base for the one-column limit.
            startSpanCount = (layoutManager as GridLayoutManager).spanCount
            CLog.w("set StartSpan : $startSpanCount")
            return super.onScaleBegin(detector)
        }
    }

    val mScaleDetector = ScaleGestureDetector(context, scaleListener)
    var startSpanCount = 3

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // A detector that consumes the event takes the gesture away from the children.
        return if (detector?.onTouchEvent(ev) == true) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The scale detector sees every event first, but its result never changes the return
        // value.
        mScaleDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }
}

/*
 * Draws a sweep-gradient hue ring around a centre disc filled with the chosen colour, and picks
 * colours by touch. Touch points are taken relative to the centre; a touch on the ring turns its
 * angle into a fraction of a full turn, interpolates between the gradient stops, stores the result
 * in nowSelectColor and reports it to mListener. A press inside the ring instead starts a drag
 * that only tracks crossing the inner boundary.
 */
package net.melsara.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import lib.page.core.DpUtil
import lib.page.core.PrefsStore
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt

class ColorPickerView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Half the fixed view size; onMeasure doubles it and onDraw translates by it, putting the
     * ring's centre at the view centre.
     */
    private val halfWidth: Int = DpUtil.dp(126)
    private val halfHeight: Int = DpUtil.dp(126)
    private val centerRadius: Int = DpUtil.dp(28)
    private val selectorRadius: Int = DpUtil.dp(15)
    private val selectorInnerRadius: Int = DpUtil.dp(5)
    private val gradientColors = intArrayOf(
        Color.RED,
        Color.MAGENTA,
        Color.BLUE,
        Color.CYAN,
        Color.GREEN,
        Color.YELLOW,
        Color.RED
    )
    private val ringPaint: Paint
    private val selectedColorPaint: Paint
    private val markerPaint: Paint
    private val markerInnerPaint: Paint
    var nowSelectColor: Int? = null
    var mListener: ((Int) -> Unit)? = null
    private var touchX = 0F
    private var touchY = 0F
    private var isInside = false
    private var isDragging = false

    init {
        // Centred at 0,0 because onDraw translates the canvas to the view centre first; red sits
        // at angle zero, pointing right, and the stops wrap back to red.
        val lg = SweepGradient(0f, 0f, gradientColors, null)
        ringPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        ringPaint.shader = lg
        ringPaint.style = Paint.Style.STROKE
        // With the oval inset by half the stroke, this 89 dp stroke paints the band from 37 dp to
        // 126 dp from the centre.
        ringPaint.strokeWidth = DpUtil.dp(89).toFloat()
        selectedColorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedColorPaint.color = PrefsStore.getInt(0, "THEME_COLOR")
        // A stored zero is taken as no colour, so nowSelectColor stays null.
        if (selectedColorPaint.color != 0) {
            nowSelectColor = selectedColorPaint.color
        }
        markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        markerPaint.color = Color.parseColor("#80ffffff")
        markerInnerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        markerInnerPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.translate(halfWidth.toFloat(), halfWidth.toFloat())
        val outerRadius = (halfWidth - ringPaint.strokeWidth * 0.5f)
        val rectF = RectF(-outerRadius, -outerRadius, outerRadius, outerRadius)
        canvas.drawOval(rectF, ringPaint)
        val colorF = selectedColorPaint as Paint
        canvas.drawCircle(0F, 0F, centerRadius.toFloat(), colorF)
        val xf = touchX
        val yf = touchY
        // The marker is skipped while either coordinate is exactly zero, which also hides it
        // before the first touch.
        if (yf != 0F && xf != 0F) {
            canvas.drawCircle(xf, yf, selectorRadius.toFloat(), markerPaint)
            canvas.drawCircle(touchX, touchY, selectorInnerRadius.toFloat(), markerInnerPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(halfWidth * 2, halfHeight * 2)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x - halfWidth
        touchY = event.y - halfHeight
        // true when the touch lies inside the ring, false when it is on the ring
        val dist =
            hypot(touchX.toDouble(), touchY.toDouble()) <= halfWidth - DpUtil.dp(89) * 1.0f
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A press inside the inner circle starts a drag; a press on the ring picks a
                // colour at once.
                isDragging = dist
                if (dist) {
                    isInside = true
                    if (isInside != dist) {
                        isInside = dist
                        invalidate()
                    }
                } else {
                    // atan2 gives -π..π, and dividing by 2π and adding 1 to negatives maps it to
                    // 0..1 clockwise from the right; a touch straight below the centre gives π/2,
                    // so the fraction is 0.25.
                    var fraction = atan2(touchY, touchX) / 6.283185f
                    if (fraction < 0) {
                        fraction += 1
                    }
                    selectedColorPaint.color = interpolateColor(
                        fraction, gradientColors
                    )
                    nowSelectColor = selectedColorPaint.color
                    invalidate()
                }
                mListener?.invoke(selectedColorPaint.color)
            }

            // During a drag that began inside, the listener fires only when the finger crosses the
            // inner boundary, and the colour stays the same.
            MotionEvent.ACTION_MOVE -> if (isDragging) {
                if (isInside != dist) {
                    isInside = dist
                    invalidate()
                    mListener?.invoke(selectedColorPaint.color)
                }
            } else {
                // Without a drag, moving on the ring keeps picking colours; moving inside only
                // redraws the marker.
                if (!dist) {
                    var fraction = atan2(touchY, touchX) / 6.283185f
                    if (fraction < 0) {
                        fraction += 1
                    }
                    selectedColorPaint.color = interpolateColor(
                        fraction, gradientColors
                    )
                    nowSelectColor = selectedColorPaint.color
                    mListener?.invoke(selectedColorPaint.color)
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // Only ending a drag needs a redraw; a release after ring selection leaves the
                    // marker where it was.
                    isDragging = false
                    invalidate()
                }
            }
        }
        return true
    }

    companion object {

        private fun interpolateColor(fraction: Float, colors: IntArray): Int {
            // These range checks keep index + 1 inside the array, since any fraction below 1 gives
            // an index of at most colors.size - 2.
            if (fraction <= 0) {
                return colors[0]
            }
            if (1 <= fraction) {
                return colors[colors.size - 1]
            }
            // For fraction 0.25, percent is 1.5, index 1 and i 0.5, halfway from magenta to blue:
            // red becomes 255 + round(-127.5) = 128, giving argb(255, 128, 0, 255).
            val percent = (fraction * (colors.size - 1))
            val index = percent.toInt()
            val i = percent - index
            val start = colors[index]
            val next = colors[index + 1]
            val a = Color.alpha(start)
            val aDiff = Color.alpha(next) - a
            val newA: Int = a + (i * aDiff).roundToInt()
            val r = Color.red(start)
            val rDiff = Color.red(next) - r
            val newR: Int = r + (i * rDiff).roundToInt()
            val g = Color.green(start)
            val gDiff = Color.green(next) - g
            val newG: Int = g + (i * gDiff).roundToInt()
            val b = Color.blue(start)
            val bDiff = Color.blue(next) - b
            val newB = b + (i * bDiff).roundToInt()
            return Color.argb(newA, newR, newG, newB)
        }
    }
}

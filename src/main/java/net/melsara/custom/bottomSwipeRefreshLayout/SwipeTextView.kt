/*
 * Draws a rounded pill behind its text, then restyles itself in onDraw and rebuilds its text from
 * mDirection before AppCompatTextView draws the text. isFull switches between a plain white
 * shadowed pill and a white pill inset inside a colored rim. changeFullState and setDirection only
 * store state and invalidate, because every draw reads isFull and mDirection again. Animation
 * start and end are passed to the listener given to setAnimationListener.
 */
package net.melsara.custom.bottomSwipeRefreshLayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import lib.page.core.SwipeDirection
import lib.page.core.util.CLog
import lib.page.core.util.UiUtil

import net.melsara.R

class SwipeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val KEY_SHADOW_COLOR = 0x1E000000
    private val FILL_SHADOW_COLOR = 0x3D000000
    private var X_OFFSET = 0f
    private val Y_OFFSET = 1.75f
    private val SHADOW_RADIUS = 3.5f
    private val SHADOW_ELEVATION = 4

    /**
     * Rim color, used only in the full state and drawn under the inner pill.
     */
    private val fullBackgroundPaint = Paint().apply {
        color = Color.parseColor("#8C87FB")
        style = Paint.Style.FILL
    }

    /**
     * Shadow layer with a UiUtil.getPixel(1) radius and no offset, so the shadow spreads evenly
     * around the pill.
     */
    private val backgroundPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        setShadowLayer(UiUtil.getPixel(1).toFloat(), 0f, 0f, Color.parseColor("#19000000"))
    }

    private val shadowPaint = Paint().apply {
        color = Color.parseColor("#19000000")
        style = Paint.Style.STROKE
    }

    private var mShadowRadius = 0
    private var mListener: Animation.AnimationListener? = null
    /**
     * Picks the pair of string resources used in onDraw: BOTTOM selects the previous-comment
     * strings, and every other value selects the default pair.
     */
    var mDirection: SwipeDirection = SwipeDirection.BOTTOM
    var isFull = false

    private fun elevationSupported(): Boolean {
        return true
    }

    /**
     * Invalidates only on a real change; repeated calls with the same value do nothing.
     */
    fun changeFullState(isFull: Boolean) {
        if (isFull != this.isFull) {
            this.isFull = isFull
            invalidate()
        }
    }

    /**
     * Passes the end of the view's animation to the listener from setAnimationListener, if one is
     * set.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (mListener != null && mListener != null) {
            mListener!!.onAnimationEnd(getAnimation())
        }
    }

    /**
     * Passes the start of the animation the same way.
     */
    override fun onAnimationStart() {
        super.onAnimationStart()
        if (mListener != null && mListener != null) {
            mListener!!.onAnimationStart(getAnimation())
        }
    }

    override fun onDraw(canvas: Canvas) {
        val density = context.resources.displayMetrics.density
        // Inset between the rim and the inner pill in the full state. The inner corner radius of
        // 51 is the outer 53 minus this 2, so the inner corners follow the outer curve.
        val radius = UiUtil.getPixel(2)


        // Backgrounds are drawn before super.onDraw so the text and arrow icon end up on top of
        // them.
        if (isFull) {
            // 겉 테두리 영역
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                UiUtil.getPixel(53).toFloat(),
                UiUtil.getPixel(53).toFloat(),
                fullBackgroundPaint
            )

            // 그림자가 있는 안쪽 배경 영역
            canvas.drawRoundRect(
                (radius.toFloat()),
                (radius.toFloat()),
                (width - radius).toFloat(),
                (height - radius).toFloat(),
                UiUtil.getPixel(51).toFloat(),
                UiUtil.getPixel(51).toFloat(),
                backgroundPaint
            )
        } else {
            // 그림자가 있는 배경 영역
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                UiUtil.getPixel(53).toFloat(),
                UiUtil.getPixel(53).toFloat(),
                backgroundPaint
            )
        }

        // Text size, spacing, padding, color, arrow icon and font are set again on every draw, so
        // these values override any set from outside the view.
        textSize = 16f
        setLineSpacing(16f, 16f)
        setPadding(
            UiUtil.getPixel(22),
            UiUtil.getPixel(14),
            UiUtil.getPixel(27),
            UiUtil.getPixel(14)
        )
        setTextColor(Color.parseColor("#000000"))
        letterSpacing = -0.03f

        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_arrow_up),
            null,
            null,
            null
        )

        typeface = ResourcesCompat.getFont(context, R.font.pretendard_bold)

        // The text is rebuilt from mDirection on each draw, which is why setDirection only needs
        // invalidate.
        when (mDirection) {
            SwipeDirection.BOTTOM -> {
                text = run {
                    // The trailing space is part of find. The color span covers the last
                    // occurrence of clickText in find, so clickText must occur there for
                    // lastIndexOf to give a valid start.
                    val find = "${context.resources.getString(R.string.str_swipe_comment_previous)} "
                    val clickText = context.resources.getString(R.string.str_swipe_find_previous)
                    val spannableString = SpannableString(find)
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#8c87fb"))

                    spannableString.setSpan(
                        foregroundColorSpan,
                        find.lastIndexOf(clickText),
                        find.lastIndexOf(clickText) + clickText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString
                }
            }

            else -> {
                text = run {
                    // Same construction as the BOTTOM case, using the default pair of strings.
                    val find = "${context.resources.getString(R.string.str_swipe_comment)} "
                    val clickText = context.resources.getString(R.string.str_swipe_find)
                    val spannableString = SpannableString(find)
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#8c87fb"))

                    spannableString.setSpan(
                        foregroundColorSpan,
                        find.lastIndexOf(clickText),
                        find.lastIndexOf(clickText) + clickText.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannableString
                }
            }
        }

        super.onDraw(canvas)
    }

    fun setAnimationListener(listener: Animation.AnimationListener?) {
        mListener = listener
    }

    /**
     * Stores the direction and redraws; onDraw then picks the matching strings.
     */
    fun setDirection(d: SwipeDirection) {
        CLog.d("GHLEE", "setDirection")
        mDirection = d

        invalidate()
    }
}

/*
 * Shows text collapsed to a fixed number of lines, ending the last kept line with a colored
 * read-more label and a tinted arrow icon. Each setText schedules setupReadMore, because the cut
 * is measured from the current Layout. If the view is already laid out it is posted at once;
 * otherwise it runs after the next layout pass through a one-shot layout listener. setupReadMore
 * saves the full text in originalText and trims the last allowed line with getAdjustCutCount until
 * the label and icon fit. It then sets the result as collapseText. The setText of collapseText
 * schedules one more run, which needSkipSetupReadMore checks against collapseText.
 */
package net.melsara.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat

import lib.page.core.util.CLog
import lib.page.core.util.UiUtil

import net.melsara.R
import net.melsara.ThemeColorHelper

class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Set to true once a collapse is applied; nothing here sets it back to false.
     */
    var moreMode: Boolean = false
    /**
     * Length of the prefix of originalText kept in the collapsed text, equal to endIndex - 1 -
     * adjustCutCount in setupReadMore.
     */
    var cutIdx: Int = 0

    /**
     * Label appended after the cut; setupAttributes adds the same ".. " prefix when the
     * readMoreText attribute replaces it.
     */
    private var readMoreText: String = ".. ${context.getString(R.string.str_read_more)}"
    /**
     * setText resets this to the theme tag color before each scheduled setup, so a color from
     * setMoreTextColor lasts only until the next setText.
     */
    private var readMoreColor: Int = ThemeColorHelper.bgThemeTagColor(context)
    /**
     * Number of lines kept when collapsing; text with this many lines or fewer is left as is.
     */
    private var readMoreMaxLine: Int = DEFAULT_MAX_LINE
    private var originalText: CharSequence = ""
    /**
     * Last collapsed text built by setupReadMore, used to recognize that text when it comes back
     * through setText.
     */
    private var collapseText: CharSequence = ""

    // Always reads as null; assigned values are ignored.
    var changeListener: ChangeListener?
        get() = null
        set(value) {}

    var onClickListener: (() -> Unit)? = null
    /**
     * Called with true when setupReadMore collapses the text, and with false when it skips any
     * text other than collapseText.
     */
    var onMoreLayountListener: ((Boolean) -> Unit)? = null

    /**
     * Counts how many characters to drop from the end of the last allowed line so that the kept
     * part plus readMoreText fits within width - intrinsicWidth - UiUtil.getPixel(72). That line
     * runs from one past the visible end of line maxLine - 2 to the visible end of line maxLine -
     * 1, which is the eighth line for maxLine 8. It needs a layout with at least maxLine lines,
     * which setupReadMore ensures by calling it only when lineCount exceeds readMoreMaxLine. For
     * example, width 1000, icon 48 and a margin of 216 give a 736 limit.
     */
    private fun getAdjustCutCount(maxLine: Int, readMoreText : String, intrinsicWidth: Int): Int {
        val startIndex = layout.getLineVisibleEnd(maxLine - 2) + 1
        val endIndex = layout.getLineVisibleEnd(maxLine - 1)
        val cutoffText = text.subSequence(startIndex, endIndex)
        val cutoffStr = cutoffText.toString()
        var limitWidthRect = Rect()
        paint.getTextBounds(cutoffStr, 0, cutoffStr.length, limitWidthRect)
        // Starts at -1 so the first pass of the do-while measures the untrimmed line with a count
        // of 0, then drops one more character per pass.
        var adjustCutCount = -1
        do {
            adjustCutCount++
            val adjustText = cutoffStr.substring(0, cutoffStr.length - adjustCutCount)
            val lastVisibleLine = adjustText + readMoreText
            paint.getTextBounds(lastVisibleLine, 0, lastVisibleLine.length, limitWidthRect)
        } while (limitWidthRect.width() > width - intrinsicWidth - UiUtil.getPixel(72))
        return adjustCutCount
    }

    /**
     * Only readMoreText is read from the styled attributes; when that attribute is absent, the
     * string resource default stays.
     */
    private fun setupAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ReadMoreTextView, defStyleAttr, 0)
        readMoreText = typedArray.getString(R.styleable.ReadMoreTextView_readMoreText)?.let { ".. $it" } ?: readMoreText

        CLog.d("GHLEE", "readMoreText $readMoreText")
    }

    private fun needSkipSetupReadMore(): Boolean {
        return visibility == View.INVISIBLE || lineCount <= readMoreMaxLine || text == null || text == collapseText
    }

    /**
     * Must run after layout, because lineCount and getLineVisibleEnd both read the current Layout.
     */
    internal fun setupReadMore() {
        if (needSkipSetupReadMore()) {
            // Reports false only for new text, so the pass that follows setting collapseText does
            // not override the earlier true.
            if (text != collapseText) onMoreLayountListener?.invoke(false)
            return
        }
        CLog.d("GHLEE", "adjustCutCount originalText")
        originalText = text
        moreMode = true

        onMoreLayountListener?.invoke(true)

        val arrowDrawable = ContextCompat.getDrawable(context, R.drawable.button_next_icon)
        val tintColor = ThemeColorHelper.bgThemeTagColor(context)
        val tintedDrawable = arrowDrawable?.tintDrawable(tintColor)
        // The span sizes and places itself from these bounds; without them getSize would return a
        // width of 0.
        tintedDrawable?.setBounds(
            0,
            0,
            arrowDrawable?.intrinsicWidth ?: 0,
            arrowDrawable?.intrinsicHeight ?: 0
        )

        val imageSpan = tintedDrawable?.let { VerticallyCenteredImageSpan(it) }
        // A single space carries the image span, so the icon takes exactly one character at the
        // end.
        val imageSpannableString = SpannableString(" ")
        imageSpannableString.setSpan(
            imageSpan,
            0,
            imageSpannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        val adjustCutCount = getAdjustCutCount(readMoreMaxLine, readMoreText, arrowDrawable?.intrinsicWidth ?: 0)
        // Visible end of the last kept line, the same end that getAdjustCutCount trimmed from.
        val endIndex = layout.getLineVisibleEnd(readMoreMaxLine - 1)

        CLog.d("GHLEE", "adjustCutCount $adjustCutCount")
        // Drops one more character than adjustCutCount; for example, endIndex 420 and
        // adjustCutCount 5 keep characters 0 to 413, and cutIdx becomes 414.
        val adjustText = originalText.subSequence(
            0,
            endIndex - 1 - adjustCutCount
        ).toString()

        cutIdx = endIndex - 1 - adjustCutCount

        val spannedText = SpannableStringBuilder()

        spannedText.append(adjustText)
        val startIndex = spannedText.length
        val colorSpan = ForegroundColorSpan(readMoreColor)
        spannedText.append(readMoreText)
        // The exclusive end keeps the image span appended next out of the color span.
        spannedText.setSpan(
            colorSpan,
            startIndex,
            spannedText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Append the ImageSpan to the TextView's text
        spannedText.append(imageSpannableString)
        // Kept in collapseText before setText, because setText schedules another setupReadMore
        // that compares against it.
        collapseText = SpannedString(spannedText)
        setText(collapseText)
    }

    /**
     * The tint is on the returned wrapper, so callers must use the return value rather than the
     * receiver.
     */
    private fun Drawable.tintDrawable(color: Int): Drawable {
        val wrappedDrawable = DrawableCompat.wrap(this)
        DrawableCompat.setTint(wrappedDrawable, color)
        return wrappedDrawable
    }

    fun setMoreTextColor(color: Int) {
        readMoreColor = color
    }

    fun setReadMoreText(input: String) {
    }

    /**
     * The theme color is read again on both paths just before setupReadMore is posted.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            readMoreColor = ThemeColorHelper.bgThemeTagColor(context)
            post(SetupReadMoreTask(this))
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes this listener fire for one layout change only.
                    v.removeOnLayoutChangeListener(this)
                    readMoreColor = ThemeColorHelper.bgThemeTagColor(context)
                    post(SetupReadMoreTask(this@ReadMoreTextView))
                }
            })
        }
    }

    private class SetupReadMoreTask(private val textView: ReadMoreTextView) : Runnable {
        override fun run() {
            textView.setupReadMore()
        }
    }

    interface ChangeListener

    companion object {
        private const val DEFAULT_MAX_LINE = 8
    }

    init {
        setupAttributes(context, attrs, defStyleAttr)
    }

    /**
     * ImageSpan that centers its drawable on the middle of the text's ascent-to-descent band
     * instead of resting it on the baseline.
     */
    class VerticallyCenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            canvas.save()
            val fm = paint.fontMetricsInt
            // Baseline y plus descent minus half the font height is the text center; subtracting
            // half the drawable height puts the drawable's top there. For example, ascent -40,
            // descent 10 and a 30 px drawable give y - 15 - 15 = y - 30.
            val transY =
                y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.bounds.bottom - drawable.bounds.top) / 2
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fmi: Paint.FontMetricsInt?
        ): Int {
            val drawable = drawable
            val rect = drawable.bounds
            // Stretches the line metrics to fit the centered drawable. With ascent -40, descent 10
            // and a 30 px drawable, centerY is -15, ascent and top become -30, and descent and
            // bottom become 0.
            if (fmi != null) {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.descent - fmPaint.ascent
                val drHeight = rect.bottom - rect.top
                val centerY = fmPaint.ascent + fontHeight / 2
                fmi.ascent = centerY - drHeight / 2
                fmi.top = fmi.ascent
                fmi.bottom = centerY + drHeight / 2
                fmi.descent = fmi.bottom
            }
            // bounds.right is the drawable width here because setupReadMore sets the bounds
            // starting at 0.
            return rect.right
        }
    }
}

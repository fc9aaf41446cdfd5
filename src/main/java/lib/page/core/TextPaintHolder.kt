/*
 * Keeps one label's text, its measured size and bounds, and an anti-aliased fill paint set once
 * from the style's font size, color and typeface.
 */
package lib.page.core

import android.graphics.Paint
import android.graphics.Rect

/**
 * A holder for a text and its paint.
 */
class TextPaintHolder(val style: LabelTextStyle) {
    val textBounds = Rect()
    var text: String? = null
    var textWidth: Float = 0f
    var textHeight: Float = 0f
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = style.fontSize
        color = style.textColor
        typeface = style.typeface
        this.style = Paint.Style.FILL
    }
}

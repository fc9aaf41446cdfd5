package lib.page.core

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.callalin.delivery.R

/** The delivery lists' text style: titles and rows take the theme's text colour. */
object ViewStyler {
    /**
     * JvmStatic lets Java call these on ViewStyler directly, without INSTANCE.
     */
    @JvmStatic
    fun styleTextView(textView: TextView) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_light))
    }

    /**
     * These overloads ignore root; like applyTextTheme, they only set text_light on textView.
     */
    @JvmStatic
    fun styleTextView(root: View, textView: TextView) = styleTextView(textView)

    @JvmStatic
    fun applyTheme(root: View, textView: TextView) = styleTextView(textView)

    @JvmStatic
    fun applyTextTheme(textView: TextView) = styleTextView(textView)
}

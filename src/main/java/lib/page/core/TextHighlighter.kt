/*
 * Builds a coloured spannable copy of a result text; a null text becomes empty.
 */
package lib.page.core

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** Colours every occurrence of the search query in a result text, ignoring case. */
object TextHighlighter {
    fun highlight(color: Int, text: CharSequence?, query: String): CharSequence {
        val spannable = SpannableString(text ?: "")
        // An empty query matches at every index without advancing, so the loop would never end;
        // the text is returned unstyled.
        if (query.isEmpty()) return spannable
        var start = spannable.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Searching resumes after each match, so overlaps are skipped: in "aaa", query "aa"
            // colours only 0–2.
            start = spannable.indexOf(query, start + query.length, ignoreCase = true)
        }
        return spannable
    }
}

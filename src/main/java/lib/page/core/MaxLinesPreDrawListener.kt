/*
 * Pre-draw listener that limits a text view's lines using the host's config. When it changes
 * maxLines, it cancels the current draw and sets the host pending, so the next pass calls finish
 * instead of measuring again.
 */
package lib.page.core

import android.text.TextUtils
import android.view.ViewTreeObserver

internal class MaxLinesPreDrawListener(
    private val host: MaxLinesController,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val config = host.config ?: return true

        if (TextUtils.isEmpty(host.textView.text)) return true
        if (host.isPending) {
            host.finish()
            host.isPending = false
            return true
        }

        val lineCount = host.textView.lineCount
        // Show every line while the text fits within the tolerance, otherwise cap it
        val maxLines = Integer.MAX_VALUE
            .takeIf { lineCount <= config.maxLines + config.lineTolerance }
            ?: config.maxLines

        // For example, with maxLines 3 and tolerance 1, 4 lines keep MAX_VALUE and 5 lines get 3;
        // an unchanged limit finishes at once.
        return if (maxLines == host.textView.maxLines) {
            host.finish()
            true
        } else {
            host.textView.maxLines = maxLines
            host.isPending = true
            false
        }
    }
}

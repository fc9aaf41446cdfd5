/*
 * Fades every listed TextView from opaque to transparent over 200 ms whenever the watched view
 * scrolls horizontally.
 */
package net.melsara.main

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextFadeScrollListener(
    private val textViews: Ref.ObjectRef<List<TextView>>
): View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if(scrollX != oldScrollX) {
            // The list is read from the Ref on each event, so a list swapped in later is used.
            // Vertical-only scrolls are ignored.
            textViews.element.forEach { textView ->
                val fadeOut = ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f)
                    .setDuration(200L)
                textView.visibility = View.VISIBLE
                fadeOut.start()
            }
        }
    }
}

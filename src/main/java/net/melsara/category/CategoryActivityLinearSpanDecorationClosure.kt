/*
 * Adds a top gap of UiUtil.getPixel(8) above every list item except the one at adapter position 0,
 * so items are spaced without a leading gap.
 */
package net.melsara.category

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

// MARK: - ItemDecoration Classes

class CategoryActivityLinearSpanDecorationClosure : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val standardValue = UiUtil.getPixel(8)
        val position = parent.getChildAdapterPosition(view)
        if (position != 0) outRect.top = standardValue
    }
}

/*
 * Item decoration that sets a top offset on every RecyclerView item, using the pixel value
 * UiUtil.getPixel returns for 12.
 */
package net.melsara.myAffirmation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.UiUtil

class TopOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = UiUtil.getPixel(12)
    }
}

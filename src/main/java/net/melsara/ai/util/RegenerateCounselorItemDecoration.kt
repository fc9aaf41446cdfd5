/*
 * Adds horizontal edge padding to a RecyclerView: the first item gets 12dp on the left and the
 * last item gets 20dp on the right, with nothing between.
 */
package net.melsara.ai.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

class RegenerateCounselorItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        // A view with no adapter position returns before any inset is set.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        outRect.left = if (position == 0) {
            12f.dpToPx(view.context).roundToInt()
        } else {
            0
        }

        // This compares with state.itemCount, so a single item gets both insets: with itemCount 1,
        // position 0 is both first and last.
        outRect.right = if (position == state.itemCount - 1) {
            20f.dpToPx(view.context).roundToInt()
        } else {
            0
        }
    }
}

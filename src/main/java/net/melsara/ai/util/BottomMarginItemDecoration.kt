package net.melsara.ai.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [bottomMargin] pixels below the last item, so the end of the list can scroll clear of
 * views drawn over it.
 */
class BottomMarginItemDecoration(private val bottomMargin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        // Views with no adapter position, such as ones being removed, get no bottom margin.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // state.itemCount is the item count for this layout pass.
        outRect.bottom = if (position == state.itemCount - 1) bottomMargin else 0
    }
}

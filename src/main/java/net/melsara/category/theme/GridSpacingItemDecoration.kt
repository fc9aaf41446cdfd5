/*
 * Spaces the cells of a RecyclerView grid, swapping horizontal gaps when the app locale language
 * is "ar" or "iw". getItemOffsets takes the item's column from its adapter position modulo
 * spanCount, sets side offsets by column and span count, then adds a top gap to every row after
 * the first.
 */
package net.melsara.category.theme

import android.graphics.Rect
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import lib.page.core.BaseApplication2

class GridSpacingItemDecoration(
    spanCount: Int,
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Mutable, and read on every offset pass, so a changed value applies at the next layout.
     */
    var spanCount = spanCount

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        var position = parent.getChildAdapterPosition(view) // item position
        val layoutdir = ViewCompat.getLayoutDirection(view)

        if (position >= 0) {
            // Example: spanCount 3, position 7 gives column 1, a middle column.
            val column = position % spanCount // item column
            // Each of the two cells gets half the spacing on its inner side, so spacing 20 gives a
            // 10 + 10 gap between them.
            if (this.spanCount == 2) {
                if (BaseApplication2.mConstants.locale.language == "ar" || BaseApplication2.mConstants.locale.language == "iw") {
                    if (column == 0) {
                        outRect.left = spacing / 2
                    } else {
                        outRect.right = spacing / 2
                    }
                } else {
                    if (column == 0) {
                        outRect.right = spacing / 2
                    } else {
                        outRect.left = spacing / 2
                    }
                }
            } else if (BaseApplication2.mConstants.locale.language == "ar" || BaseApplication2.mConstants.locale.language == "iw") {
                if (column == 0) {
                    outRect.left = spacing
                } else if (column == spanCount - 1) {
                    outRect.right = spacing
                } else {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            } else {
                if (column == 0) {
                    outRect.right = spacing
                } else if (column == spanCount - 1) {
                    outRect.right = spacing
                } else {
                    outRect.right = spacing
                }
            }

            // Positions below spanCount form the first row and get no top gap.
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        } else {
            // A negative position, such as NO_POSITION for a view being removed, clears all
            // offsets.
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}

/*
 * View helpers for layout direction, size checks and finding the outermost ancestor that still
 * needs layout.
 */
package lib.page.core

import android.view.View
import androidx.core.view.ViewCompat

/**
 * In RTL the range runs backwards: from 2 with count 3 gives 4, 3, 2 instead of 2, 3, 4.
 */
fun View.indicesFor(from: Int, count: Int): IntProgression =
    if (isRtl()) (from + count - 1) downTo from
    else from until from + count

fun View.isRtl() = ViewCompat.getLayoutDirection(this) ==
        ViewCompat.LAYOUT_DIRECTION_RTL

val View.hasSize get() = width > 0 || height > 0


fun View?.findTopUnlaidOut(): View? {
    var view: View? = this
    var result: View? = null
    while (view != null) {
        // Each match overwrites the last one, so the highest matching ancestor is returned.
        if (!view.hasSize || view.isLayoutRequested) result = view
        view = view.parent as? View
    }

    return result
}

package lib.page.core

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** Scrolls a scroll view so that one of its descendants comes to the top. */
object ScrollUtils {
    @JvmStatic
    fun scrollToView(scrollView: ViewGroup, view: View) {
        val rect = Rect()
        view.getDrawingRect(rect)
        // Converts into the scroll view's coordinates. Throws IllegalArgumentException if view is
        // not its descendant.
        scrollView.offsetDescendantRectToMyCoords(view, rect)
        scrollView.scrollTo(0, rect.top)
    }
}

/*
 * Listens to a RecyclerView's scrolling: on each scroll it queries the vertical scroll offset,
 * extent and range, and on each scroll-state change it asks whether the list can still move
 * downward.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.RecyclerView

class GalleryPhotoFragmentOnViewCreatedClosure5 : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        recyclerView.computeVerticalScrollOffset()
        recyclerView.computeVerticalScrollExtent()
        recyclerView.computeVerticalScrollRange()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // A positive direction asks about content below the current position.
        recyclerView.canScrollVertically(1)
    }
}

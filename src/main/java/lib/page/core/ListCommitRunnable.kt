package lib.page.core

import net.melsara.main.MainActivity

/**
 * Runs once a shortened list is committed to the main pager: the page now at the old index is
 * selected again (its favourite state and bookmark follow it) and the neighbours are rebound.
 */
class ListCommitRunnable(
    private val activity: MainActivity,
    private val index: Int,
    private val offscreenPageLimit: Int
) : Runnable {
    override fun run() {
        val pager = activity.binding.viewpager
        val size = activity.pagerAdapter.asyncListDiffer.currentList.size
        // An empty list has no page to select.
        if (size == 0) return
        pager.offscreenPageLimit = offscreenPageLimit
        // Clamped when the list shrank. Index 5 in a list of 4 pages selects page 3.
        val position = index.coerceAtMost(size - 1)
        pager.setCurrentItem(position, false)
        // Called directly so the selection handling runs for the clamped position.
        activity.onPageCallback.onPageSelected(position)
    }
}

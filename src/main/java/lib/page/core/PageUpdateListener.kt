package lib.page.core

/**
 * Receives notice of updated pages.
 */
interface PageUpdateListener {
    /**
     * Called when pages are updated.
     *
     * @param type   Kind of update.
     * @param offset Index of first modified page.
     * @param count  Number of pages affected
     */
    fun onPageUpdate(type: PageStore.UpdateType, offset: Int, count: Int)
}

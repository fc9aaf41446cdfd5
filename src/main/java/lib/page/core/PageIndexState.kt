/*
 * Holds a pager's current page index as an immutable value, compared and hashed by that index
 * alone.
 */
package lib.page.core

class PageIndexState : Pager.Marker {
    val currentPageIndex: Int

    constructor(currentPageIndex: Int){
        this.currentPageIndex = currentPageIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageIndexState) return false

        return currentPageIndex == other.currentPageIndex
    }

    override fun hashCode(): Int {
        return Integer.hashCode(/* value = */ currentPageIndex)
    }

    override fun toString(): String {
        return "PagerState(currentPageIndex=$currentPageIndex)"
    }
}

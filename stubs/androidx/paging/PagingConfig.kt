// Stands in for androidx.paging:paging-common (not served): page sizes a Pager loads with.
package androidx.paging

/**
 * This stub checks no arguments, while Paging rejects some, such as a zero prefetch distance with
 * placeholders off.
 */
class PagingConfig @JvmOverloads constructor(
    val pageSize: Int,
    val prefetchDistance: Int = pageSize,
    val enablePlaceholders: Boolean = true,
    val initialLoadSize: Int = pageSize * 3,
)

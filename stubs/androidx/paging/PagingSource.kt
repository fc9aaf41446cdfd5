// Stands in for androidx.paging:paging-common (not served): a source that loads pages by key.
package androidx.paging

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

abstract class PagingSource<Key : Any, Value : Any> {
    private val invalidated = AtomicBoolean(false)
    private val onInvalidatedCallbacks = CopyOnWriteArrayList<() -> Unit>()

    val invalid: Boolean get() = invalidated.get()

    open val jumpingSupported: Boolean get() = false

    /** Marks this source stale: its callbacks run once, and the Pager builds a new source. */
    fun invalidate() {
        if (invalidated.compareAndSet(false, true)) onInvalidatedCallbacks.forEach { it() }
    }

    /** Runs at once if this source is already invalid. */
    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        onInvalidatedCallbacks.add(onInvalidatedCallback)
        if (invalid && onInvalidatedCallbacks.remove(onInvalidatedCallback)) onInvalidatedCallback()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    sealed class LoadParams<Key : Any>(val loadSize: Int, val placeholdersEnabled: Boolean) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Append<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Prepend<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()

        class Invalid<Key : Any, Value : Any> : LoadResult<Key, Value>()

        /**
         * The counts are not validated here, whereas the library's Page requires each to be
         * COUNT_UNDEFINED or non-negative.
         */
        class Page<Key : Any, Value : Any> @JvmOverloads constructor(
            val data: List<Value>,
            val prevKey: Key?,
            val nextKey: Key?,
            val itemsBefore: Int = COUNT_UNDEFINED,
            val itemsAfter: Int = COUNT_UNDEFINED,
        ) : LoadResult<Key, Value>() {
            companion object {
                const val COUNT_UNDEFINED = Int.MIN_VALUE
            }
        }
    }
}

/** The pages loaded so far and the last position read, handed to [PagingSource.getRefreshKey]. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
) {
    /**
     * Positions start at the first loaded item, whereas the library first subtracts its leading
     * placeholder count.
     */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        if (pages.isEmpty()) return null
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.last()
    }

    fun closestItemToPosition(anchorPosition: Int): Value? {
        val items = pages.flatMap { it.data }
        return if (items.isEmpty()) null else items[anchorPosition.coerceIn(0, items.size - 1)]
    }
}

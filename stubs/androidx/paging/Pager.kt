// Stands in for androidx.paging:paging-common (not served): one PagingData per PagingSource, and a new
// source from the factory each time the current one is invalidated.
package androidx.paging

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    config: PagingConfig,
    initialKey: Key? = null,
    pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> = kotlinx.coroutines.flow.flow {
        var key = initialKey
        while (true) {
            val fetcher = PageFetcher(config, key, pagingSourceFactory())
            val invalidated = CompletableDeferred<Unit>()
            fetcher.source.registerInvalidatedCallback { invalidated.complete(Unit) }
            emit(PagingData(fetcher, emptyList()) { it })
            invalidated.await()
            key = fetcher.refreshKey()
        }
    }
}

internal enum class LoadType { REFRESH, PREPEND, APPEND }

/** Loads the pages of one PagingSource, in order, as the adapter reads near either end. */
internal class PageFetcher<Key : Any, Value : Any>(
    val config: PagingConfig,
    private val initialKey: Key?,
    val source: PagingSource<Key, Value>,
) {
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var refreshed = false
    var lastAccessed: Int? = null

    /**
     * Only loaded items are listed, because the pages' itemsBefore and itemsAfter are never read.
     * The library instead pads the list with null placeholders for those counts when
     * enablePlaceholders is on.
     */
    @Synchronized
    fun presented(): Presented = Presented(
        pages.flatMap { it.data },
        refreshed && pages.firstOrNull()?.prevKey == null,
        refreshed && pages.lastOrNull()?.nextKey == null,
    )

    @Synchronized
    fun refreshKey(): Key? =
        if (pages.isEmpty()) initialKey else source.getRefreshKey(PagingState(ArrayList(pages), lastAccessed, config))

    /** Returns the state the load left its direction in. */
    suspend fun load(type: LoadType): LoadState {
        val params: PagingSource.LoadParams<Key> = synchronized(this) {
            when (type) {
                LoadType.REFRESH -> if (refreshed) return LoadState.NotLoading(false)
                else PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders)
                LoadType.APPEND -> PagingSource.LoadParams.Append(
                    pages.lastOrNull()?.nextKey ?: return LoadState.NotLoading(refreshed), config.pageSize, config.enablePlaceholders)
                LoadType.PREPEND -> PagingSource.LoadParams.Prepend(
                    pages.firstOrNull()?.prevKey ?: return LoadState.NotLoading(refreshed), config.pageSize, config.enablePlaceholders)
            }
        }
        return when (val result = source.load(params)) {
            is PagingSource.LoadResult.Page -> synchronized(this) {
                when (type) {
                    LoadType.REFRESH -> { pages.clear(); pages.add(result); refreshed = true }
                    LoadType.APPEND -> pages.add(result)
                    LoadType.PREPEND -> pages.add(0, result)
                }
                LoadState.NotLoading(type != LoadType.REFRESH && (if (type == LoadType.APPEND) result.nextKey else result.prevKey) == null)
            }
            is PagingSource.LoadResult.Error -> LoadState.Error(result.throwable)
            is PagingSource.LoadResult.Invalid -> {
                source.invalidate()
                LoadState.NotLoading(false)
            }
        }
    }
}

/** The items shown, and whether the list reaches the source's first and last item. */
internal class Presented(val items: List<Any>, val startReached: Boolean, val endReached: Boolean)

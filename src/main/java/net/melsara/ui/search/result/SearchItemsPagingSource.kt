package net.melsara.ui.search.result

import androidx.paging.PagingSource
import androidx.paging.PagingState
import lib.page.core.SearchItem

/**
 * Pages over the search results already filtered in memory; the key is the index of a page's
 * first item.
 */
class SearchItemsPagingSource(private val items: List<SearchItem>) : PagingSource<Int, SearchItem>() {

    /**
     * With no refresh key, a refresh reloads from the pager's initial key, or from 0 when there is
     * none.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchItem> {
        val start = params.key ?: 0
        // For example, 45 items with start 40 and loadSize 10 give end 45, prevKey 30 and no next
        // key.
        val end = minOf(start + params.loadSize, items.size)
        return LoadResult.Page(
            data = items.subList(start, end),
            prevKey = if (start == 0) null else maxOf(0, start - params.loadSize),
            nextKey = if (end >= items.size) null else end
        )
    }
}

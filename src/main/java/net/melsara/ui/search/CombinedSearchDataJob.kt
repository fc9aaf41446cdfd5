/*
 * Narrows the given search items to the bookmark's subject and the query word, passes the result
 * to the view model, then pages it and forwards each page snapshot into the model's paging flow.
 * The job stays suspended while it collects the pager flow.
 */
package net.melsara.ui.search

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import lib.page.core.Bookmark
import lib.page.core.SearchItem
import net.melsara.ui.search.result.SearchItemsPagingSource

class CombinedSearchDataJob(
    private val bookmark: Bookmark, // 現在のブックマーク
    private val model: SearchViewModel,
    private val items: List<SearchItem>,
    private val word: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the model's allWord equals the bookmark's word, no subject filter applies;
        // otherwise only items with the bookmark's subjectId are kept.
        val selectedSubjectId = if (model.allWord == bookmark.word) null else bookmark.subjectId
        var filteredItems = items
        selectedSubjectId?.let { subjectId -> filteredItems = filteredItems.filter { it.subjectId == subjectId } }

        // Same text-or-subtitle match as SetCountJob, case-insensitive; a null or empty word
        // keeps every item.
        if (!word.isNullOrEmpty()) {
            filteredItems = filteredItems.filter { item ->
                item.content?.contains(word, ignoreCase = true) == true ||
                        item.subtitle?.contains(word, ignoreCase = true) == true
            }
        }
        // setProperty receives the same filtered list that the paging source below reads.
        model.setProperty(filteredItems)

        val pagingData = Pager(
            PagingConfig(pageSize = 12, enablePlaceholders = false),
            null
        ) {
            // Each new source the pager requests is built from the same filteredItems, so an
            // invalidation repages the same list.
            SearchItemsPagingSource(filteredItems)
        }.flow.cachedIn(model.viewModelScope)
        // collectLatest cancels handling of a snapshot when a newer one arrives first.
        pagingData.collectLatest { model._pagingData.emit(it) }
    }
}

/*
 * Does nothing when bookmark is null. Otherwise it loads the word's search data and the user's own
 * content on the IO dispatcher, then hands the merged list to getCombinedSearchData. Unlike
 * SetSearchResultsJob, it does not refresh counts.
 */
package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.Bookmark

class SetSearchResultsBySubjectJob(
    private val word: String,
    private val bookmark: Bookmark?,
    private val model: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bookmark?.let { bookmark ->
            val items = withContext(Dispatchers.IO) {
                val itemsFuture = model.fetchSearchData(word)
                val myContentFuture = model.fetchMyContent()
                // The plus places own-content items ahead of the search results.
                myContentFuture + itemsFuture
            }
            model.getCombinedSearchData(word, bookmark, items)
        }
    }
}

/*
 * Loads the word's search data and the user's own content on the IO dispatcher, putting own
 * content first. It then refreshes the counts before it builds the combined, paged results for the
 * bookmark.
 */
package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.Bookmark

class SetSearchResultsJob(
    private val word: String,
    private val bookmark: Bookmark,
    private val model: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = withContext(Dispatchers.IO) {
            val itemsFuture = model.fetchSearchData(word)
            val myContentFuture = model.fetchMyContent()
            myContentFuture + itemsFuture
        }
        model.setCount(word, items)
        model.getCombinedSearchData(word, bookmark, items)
    }
}

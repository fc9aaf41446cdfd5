/*
 * Keeps the items whose content or subtitle contains the word, ignoring case, and passes them to
 * the model's count calculation. A null or empty word counts every item. No subject filter applies
 * here.
 */
package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import lib.page.core.SearchItem

class SetCountJob(
    private val word: String?,
    private val items: List<SearchItem>,
    private val model: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var filteredItems = items
        if (!word.isNullOrEmpty()) {
            filteredItems = filteredItems.filter { item ->
                item.content?.contains(word, ignoreCase = true) == true ||
                        item.subtitle?.contains(word, ignoreCase = true) == true
            }
        }
        model.calculateAndUpdateCounts(filteredItems)
    }
}

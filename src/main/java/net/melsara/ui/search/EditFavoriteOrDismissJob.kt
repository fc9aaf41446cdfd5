/*
 * Writes the item's user content back through the user repository. Items without user content
 * cause no write at all.
 */
package net.melsara.ui.search

import kotlinx.coroutines.CoroutineScope
import lib.page.core.SearchItem

class EditFavoriteOrDismissJob(
    private val item: SearchItem,
    private val model: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userContent = item.userContent
        if (userContent != null) {
            model.affirmationUserRepository.updateUserContent(userContent)
        }
    }
}

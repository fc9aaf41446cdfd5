/*
 * Builds a user record for the item from the given favorite and thumbnail flags, saves it through
 * the repository, then emits the same record to the model's property flow.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import net.melsara.data.ScreenItem

class ClickMoreFragmentItem(
    private val item: ScreenItem,
    private val isFavorite: Boolean,
    private val isThumbnail: Boolean,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The isThumbnail flag is stored as isRead, and a missing subject code becomes 1.
        val contentItem = UserContent(
            id = item.localContent.content.id,
            favorite = isFavorite,
            isRead = isThumbnail,
            categoryCode = item.localContent.categoryCode,
            subjectCode = item.localContent.subjectCode ?: 1
        )
        model.userRepository.updateUserContent(contentItem)
        // This emit runs only after updateUserContent returns.
        model._propertyTarget.emit(contentItem)
    }
}

/*
 * Looks up the stored user record for the item's content id through the repository's DAO and sends
 * it to the model's property flow.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import net.melsara.data.ScreenItem

class CheckFavorite(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userContent = model.userRepository.database.getDao().getUserContent(item.localContent.content.id)
        // emits null when nothing is stored for this content
        userContent?.let { model._propertyTarget.emit(it) } ?: model._propertyTarget.emit(null)
    }
}

/*
 * Resets the item's stored user record by writing it back with favorite and read both false,
 * keeping its category and subject codes.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import net.melsara.data.ScreenItem

class DismissCurrent(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Subject code falls back to 1 when null, and nothing is emitted afterwards.
        val contentItem = UserContent(
            id = item.localContent.content.id,
            favorite = false, isRead = false,
            categoryCode = item.localContent.categoryCode,
            subjectCode = item.localContent.subjectCode ?: 1
        )
        model.userRepository.updateUserContent(contentItem)
    }
}

/*
 * Stores a history entry for a screen item through the DAO, with id 0, the screen id, the category
 * code as an Int and the current time in milliseconds. Items without a category code are skipped.
 */
package net.melsara.main

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import net.melsara.data.ScreenItem
import net.melsara.room.userModel.History

class SaveHistoryCoroutine(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categoryCode = item.localContent.categoryCode ?: return
        model.userRepository.database.getDao().insertHistory(
            History(
                0, item.localContent.content.screenId, categoryCode.toInt(), Date().time
            )
        )
    }
}

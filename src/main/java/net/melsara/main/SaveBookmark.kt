/*
 * Saves the item's position as a user category bookmark through the repository and picks the
 * fields by the item's category code. The else category and ordinary categories also store a
 * category code in preferences, but the random category does not.
 */
package net.melsara.main

import lib.page.core.ContentPrefs
import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserCategory
import lib.page.core.util.CLog
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem

class SaveBookmark(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val categoryCode = item.categoryCode
        // For the else category, the content's own category code is used in preferences, only when
        // it is non-null, and also in the saved record.
        if (categoryCode == CategoryViewModel.CODE_CATEGORY_ELSE) {
            item.localContent.categoryCode?.also {
                ContentPrefs.setCategoryCode(it)
            }
            val currCat = UserCategory(item.localContent.categoryCode, item.localContent.contentIndex ?: 0, 0, item.localContent.content.id)
            model.userRepository.saveItem(currCat)
            // Returning here stops the else case from also saving a second record below.
            return
        }
        val randomIdx = item.randomIndex
        if (item.categoryCode == CategoryViewModel.CODE_CATEGORY_RANDOM) {
            // The random index fills both index slots, so index 7 is saved as 7 and 7.
            val currCat = UserCategory(item.categoryCode, randomIdx, randomIdx, item.localContent.content.id)
            model.userRepository.saveItem(currCat)
        } else {
            ContentPrefs.setCategoryCode(item.categoryCode)
            CLog.e("WTF_JDI", "SaveBookmark randomIdx : $randomIdx, contentIdx : ${item.localContent.contentIndex}, categoryCode : ${item.categoryCode}")
            // A missing content index is saved as 0, and the second slot is always 0.
            val currCat = UserCategory(item.categoryCode, item.localContent.contentIndex ?: 0, 0, item.localContent.content.id)
            model.userRepository.saveItem(currCat)
        }
    }
}

/*
 * Finds and saves the next screen to bookmark after the given item, choosing the lookup by
 * ContentPrefs.contentType. Each branch queries the content repository or the DAO for a candidate.
 * Every lookup except the favorite one gets the screen ids already in the user's content list. A
 * found candidate is saved as a UserCategory through userRepository. When nothing is found, or the
 * content type is neither "normal" nor "ranom", nothing is saved.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import lib.page.core.ContentPrefs
import lib.page.core.UserCategory
import lib.page.core.util.CLog
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem

class SaveNextBookMarkCoroutine(
    private val item: ScreenItem,
    private val model: MainViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CLog.e("saveNextBookMark : $item")
        val usedScreenId = model.userRepository.getAll().map { userContent -> userContent.screenId }
        when (ContentPrefs.contentType) {
            "normal" -> {
                val usedScreenId = model.userRepository.getAll().map { userContent -> userContent.screenId }
                // An item with no category code, or whose code has no stored UserCategory, ends
                // the call without saving.
                val categoryCode = item.localContent.categoryCode?.toInt() ?: return
                val category = model.userRepository.getUserCategory(categoryCode) ?: return

                // Codes outside 1000..1008 ask the content repository for the next screen, while
                // codes inside the range are resolved from the user database.
                if (categoryCode !in 1000 until 1009) {
                    val targetAllScreens = model.repository.getNextContent(
                        item.localContent.contentType ?: 1,
                        categoryCode,
                        usedScreenId
                    )
                    if (targetAllScreens != null) {
                        val resultIdx = targetAllScreens.contentIndex
                        // A missing contentIndex is saved as 1.
                        model.userRepository.saveItem(
                            UserCategory(
                                categoryCode,
                                resultIdx ?: 1,
                                -1,
                                targetAllScreens.screenId
                            )
                        )
                    }
                } else if (categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE || categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE_QUOTE) {
                    // Favorite maps to content type 1 and favorite quote to 2, the same pairing
                    // SaveFavoriteCoroutine uses when it assigns these codes by type.
                    val realCategoryCode = if (categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE) {
                        1
                    } else {
                        2
                    }
                    // A missing contentType is passed as 0 here, whereas the repository lookup
                    // above defaults it to 1.
                    val userContentScreen = model.userRepository.database.getDao().findFavoriteContent(realCategoryCode, item.localContent.contentType ?: 0)
                    if (userContentScreen != null) {
                        model.userRepository.saveItem(
                            UserCategory(
                                categoryCode, -1, -1, userContentScreen.screenId
                            )
                        )
                    }
                } else {
                    // Other in-range codes look up the screen that follows the current one in the
                    // same category, excluding the used ids.
                    val userContentScreen =
                        model.userRepository.database.getDao().findNextContent(item.localContent.content.screenId, categoryCode, usedScreenId)
                    if (userContentScreen != null) {
                        model.userRepository.saveItem(
                            UserCategory(
                                categoryCode, -1, -1, userContentScreen.screenId
                            )
                        )
                    }
                }
            }
            "ranom" -> {
                // This branch reads currentIndex from the random category and returns without
                // saving if that category is missing.
                val category = model.userRepository.getUserCategory(CategoryViewModel.CODE_CATEGORY_RANDOM) ?: return
                val userContentScreen =
                    model.userRepository.database.getDao().findRandomContent(category.currentIndex, usedScreenId)
                if (userContentScreen != null) {
                    // Unlike the other branches, this save uses the item's categoryCode and keeps
                    // the found index (0 when absent) and its position.
                    model.userRepository.saveItem(
                        UserCategory(
                            item.categoryCode, userContentScreen.index ?: 0, userContentScreen.position, userContentScreen.screenId
                        )
                    )
                }
            }
        }


    }
}

/*
 * Sets or clears the favorite flag on a screen item. It first emits an updated UserContent on the
 * view model's _propertyTarget flow. It then saves a record through userRepository, with the
 * category code chosen from the content type.
 */
package net.melsara.main

import kotlinx.coroutines.CoroutineScope
import lib.page.core.UserContent
import net.melsara.category.CategoryViewModel
import net.melsara.data.ScreenItem

class SaveFavoriteCoroutine(
    private val item: ScreenItem,
    private val model: MainViewModel,
    private val isFavorite: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Type 1 maps to the favorite category and type 2 to the favorite-quote category. Any
        // other type, null included, keeps the item's own categoryCode.
        val favoriteCategoryCode: Int? = when {
            item.localContent.type == 1 -> CategoryViewModel.CODE_CATEGORY_FAVORITE
            item.localContent.type == 2 -> CategoryViewModel.CODE_CATEGORY_FAVORITE_QUOTE
            else -> item.localContent.categoryCode
        }
        // An existing target keeps its read flag; with no target, read defaults to true.
        model._propertyTarget.value.let {
            if (it != null) {
                model._propertyTarget.emit(UserContent(item.localContent.content.screenId, isFavorite, it.isRead))
            } else {
                model._propertyTarget.emit(UserContent(item.localContent.content.screenId, isFavorite, true))
            }
        }
        // The saved record is always marked read, stamped with the current time, and gets type 1
        // when the type is null.
        model.userRepository.updateUserContent(
            UserContent(
                item.localContent.content.screenId,
                isFavorite,
                true,
                System.currentTimeMillis(),
                favoriteCategoryCode,
                item.localContent.type ?: 1))
    }
}

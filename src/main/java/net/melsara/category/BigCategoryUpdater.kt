/*
 * Publishes a nullable list of big categories to the view model, then requests categories with
 * hasChat true only when the list had entries.
 */
package net.melsara.category

import lib.page.core.BigCategory

class BigCategoryUpdater(private val model: CategoryViewModel) : suspend (List<BigCategory>?) -> Unit {
    override suspend fun invoke(categories: List<BigCategory>?) {
        try {
            if (categories?.isNotEmpty() == true) {
                val bigCategorys = categories.toMutableList()
                // Prepended at index 0, so three fetched entries emit as four.
                bigCategorys.add(0, BigCategory("", 0, 1))
                model._bigCategorys.emit(bigCategorys)
                model.getCategorys(hasChat = true)
            } else {
                model._bigCategorys.emit(categories)
                model.getCategorys(hasChat = false)
            }
        } catch (e: Exception) {
            model.getCategorys(hasChat = false)
        }
    }
}

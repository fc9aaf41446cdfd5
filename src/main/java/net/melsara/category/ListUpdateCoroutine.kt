/*
 * Refreshes the category list; while the search field is visible, it ignores the given items and
 * reruns the search with the current top text.
 */
package net.melsara.category

import androidx.core.view.isVisible
import lib.page.core.CategoryItem

// MARK: - Categories List Update Coroutine

class ListUpdateCoroutine(
    private val activity: CategoryActivity
) {
    suspend operator fun invoke(items: List<CategoryItem>) {
        with(activity) {
            if (binding.fieldSearch.isVisible) {
                val text = binding.editTop.text.toString()
                searchCategoryItem(text)
            } else {
                setCategoryItems(items)
            }
        }
    }
}

package net.melsara.category

import androidx.core.view.isVisible
import net.melsara.room.model.Category

// MARK: - Categories List Update Coroutine

class ListUpdateCoroutine(
    private val activity: CategoryActivity
) {
    suspend operator fun invoke(items: List<Category>) {
        with(activity) {
            // While search is open, a new list re-runs the current query instead of replacing the
            // shown results with the full list.
            if (binding.fieldSearch.isVisible) {
                val text = binding.editTop.text.toString()
                searchCategoryItem(text)
            } else {
                setCategoryItems(items)
            }
        }
    }
}

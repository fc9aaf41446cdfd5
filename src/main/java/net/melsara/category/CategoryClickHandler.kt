/*
 * Forwards a tapped category item to the activity's view model, together with whether the search
 * field is currently visible.
 */
package net.melsara.category

import androidx.core.view.isVisible
import lib.page.core.CategoryItem

class CategoryClickHandler(private val activity: CategoryActivity) : (CategoryItem) -> Unit {
    override fun invoke(item: CategoryItem) {
        activity.viewModel.clickItem(item, activity.binding.fieldSearch.isVisible)
    }
}

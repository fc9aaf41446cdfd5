/*
 * Turns a list of Category rows into CategoryItem entries and emits them, in input order, to the
 * view model's category flow. Each item's boolean flag comes from whether the shared list of codes
 * in results contains that category's code. Favorite and favorite-quote codes are built by view
 * model helpers; every other code is built directly with bSub = true.
 */
package net.melsara.category

import java.util.concurrent.atomic.AtomicReference
import lib.page.core.CategoryItem
import lib.page.core.util.CLog
import net.melsara.room.model.Category

class CategoryListLoader(
    private val viewModel: CategoryViewModel,
    private val results: AtomicReference<List<Int>?>
) : suspend (List<Category>) -> Unit {
    override suspend fun invoke(categories: List<Category>) {
        CLog.i("categorySize : " + categories.size)

        // Pre-sized to the input length, since exactly one item is added per category.
        val items = ArrayList<CategoryItem>(categories.size)
        categories.forEach { category ->
            val se = results.get()!!.contains(category.categoryCode)
            if (category.categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE) {
                items.add(viewModel.getFavoriteCategoryData(category, se))
            } else if (category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT) {
                items.add(CategoryItem(category, se,  bSub = true))
            } else if (category.categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE_QUOTE) {
                items.add(viewModel.getQuoteFavoriteCategoryData(category, se))
            } else if (category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_QUOTE || category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_GOAL || category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_TODO || category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_IDEA || category.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_THANK || category.categoryCode == CategoryViewModel.CODE_CATEGORY_FAVORITE_MY_LIST) {
                items.add(CategoryItem(category, se, bSub = true))
            } else {
                items.add(CategoryItem(category, se, bSub = true))
            }
        }

        viewModel._categorys.emit(items)
    }
}

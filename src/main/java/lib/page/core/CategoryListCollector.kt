package lib.page.core

import kotlinx.coroutines.flow.FlowCollector
import net.melsara.R
import net.melsara.category.CategoryViewModel
import net.melsara.room.model.Category

/**
 * Emits the stored categories followed by fixed built-in categories.
 */
class CategoryListCollector(
    private val repository: AffirmationRepository,
    private val includeQuotes: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<List<Category>>) {
        // Copies the DAO result into a mutable list so the built-in entries can be appended to it.
        val categories = repository.database.dao.getAll().toMutableList()
        // Built-ins are appended in this order after the stored rows. This entry and the final one
        // have empty titles.
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_FAVORITE_MY_LIST,
                0,
                "",
                1,
                1
            )
        )
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_MY_GOAL,
                0,
                BaseApplication2.getAppContext().getString(R.string.goal),
                1,
                1
            )
        )
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_FAVORITE,
                0,
                BaseApplication2.getAppContext().getString(R.string.category_favorite_affirmation),
                1,
                1
            )
        )
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_MY_CONTENT,
                0,
                BaseApplication2.getAppContext().getString(R.string.category_mycontent),
                1,
                1
            )
        )
        if (includeQuotes) {
            categories.add(
                Category(
                    CategoryViewModel.CODE_CATEGORY_FAVORITE_QUOTE,
                    0,
                    BaseApplication2.getAppContext().getString(R.string.category_favorite_quote),
                    1,
                    1
                )
            )
            categories.add(
                Category(
                    CategoryViewModel.CODE_CATEGORY_MY_QUOTE,
                    0,
                    BaseApplication2.getAppContext().getString(R.string.category_mycontent_quote),
                    1,
                    1
                )
            )
        }
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_MY_TODO,
                0,
                BaseApplication2.getAppContext().getString(R.string.todo),
                1,
                1
            )
        )
        categories.add(
            Category(
                CategoryViewModel.CODE_CATEGORY_MY_IDEA,
                0,
                BaseApplication2.getAppContext().getString(R.string.idea),
                1,
                1
            )
        )
        categories.add(Category(CategoryViewModel.CODE_CATEGORY_MY_THANK, 0, "", 1, 1))
        // Emits once per call. The list ends with 7 built-in entries, or 9 when quotes are
        // included.
        collector.emit(categories)
    }
}

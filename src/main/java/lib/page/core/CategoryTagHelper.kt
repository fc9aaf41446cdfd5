package lib.page.core

import android.content.Context
import android.widget.TextView
import net.melsara.R
import net.melsara.category.CategoryViewModel

/** Names the tag of a page whose category is not loaded: the built-in lists by their names. */
object CategoryTagHelper {
    /** A code that is no built-in list leaves the text as it is. */
    @JvmStatic
    fun setCategoryName(view: TextView, categoryCode: Int, context: Context) {
        // Each of the seven built-in list codes maps to one string resource. A new built-in list
        // needs its own branch here to get a name.
        val name = when (categoryCode) {
            CategoryViewModel.CODE_CATEGORY_FAVORITE -> R.string.category_favorite_affirmation
            CategoryViewModel.CODE_CATEGORY_FAVORITE_QUOTE -> R.string.category_favorite_quote
            CategoryViewModel.CODE_CATEGORY_MY_CONTENT -> R.string.category_mycontent
            CategoryViewModel.CODE_CATEGORY_MY_QUOTE -> R.string.category_mycontent_quote
            CategoryViewModel.CODE_CATEGORY_MY_GOAL -> R.string.goal
            CategoryViewModel.CODE_CATEGORY_MY_TODO -> R.string.todo
            CategoryViewModel.CODE_CATEGORY_MY_IDEA -> R.string.idea
            else -> return
        }
        // Resolved through the given context, so the name follows that context's resources and
        // locale.
        view.text = context.getString(name)
    }
}

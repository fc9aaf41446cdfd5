/*
 * Fills caller-owned atomic holders with category counts read from the activity's view model, as a
 * suspend block that takes a coroutine scope. The counts are fetched one after another in the
 * order below, and the caller reads them from the references after the block has finished.
 */
package net.melsara.category

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class EditCategoryDataCoroutine(
    val countFavorite: AtomicReference<Int?>,
    val activity: CategoryActivity,
    val countQuoteFavorite: AtomicReference<Int?>,
    val countSavedContent: AtomicReference<Int?>,
    val countSavedQuote: AtomicReference<Int?>,
    val countMyGoal: AtomicReference<Int?>,
    val countMyTodo: AtomicReference<Int?>,
    val countMyIdea: AtomicReference<Int?>,
    val countMyThank: AtomicReference<Int?>,
    val countTotal: AtomicReference<Int?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each reference is written once per run.
        countFavorite.set(activity.viewModel.getFavoriteCount())
        countQuoteFavorite.set(activity.viewModel.getQuoteFavoriteCount())

        countSavedContent.set(
            activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_CONTENT))
        countSavedQuote.set(
            activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_QUOTE))

        countMyGoal.set(activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_GOAL))
        countMyTodo.set(activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_TODO))
        countMyIdea.set(activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_IDEA))
        countMyThank.set(activity.viewModel.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_THANK))

        // Total covers only the goal, todo, idea and thank counts
        countTotal.set(
            countMyGoal.get()!! + countMyTodo.get()!! + countMyIdea.get()!! + countMyThank.get()!!)
    }
}

/*
 * Gathers per-category statistics for six content categories and publishes them into
 * caller-supplied AtomicReference holders. The results are not returned but written through those
 * holders: item counts go into the shared counts list, visible and hidden category tallies come
 * from the repository's category list, range text comes from startTime and endTime, and image
 * counts come from the content list. Before invoke runs, counts, startTime and endTime must hold
 * non-null values. The function's own return value is the full content list from the DAO.
 */
package net.melsara.util

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import net.melsara.category.CategoryViewModel

/**
 * Implements the suspend function type so an instance can be handed directly to coroutine
 * builders; every field is an output holder except worker, startTime and endTime.
 */
class CountCollector(val counts: AtomicReference<MutableList<Int>?>, val worker: SubmitWorker, val myContentText: AtomicReference<String?>, val startTime: AtomicReference<Long?>, val endTime: AtomicReference<Long?>, val quoteText: AtomicReference<String?>, val goalText: AtomicReference<String?>, val todoText: AtomicReference<String?>, val ideaText: AtomicReference<String?>, val thankText: AtomicReference<String?>,
                             val visibleCategories: AtomicReference<Int?>, val visibleType2: AtomicReference<Int?>, val visibleType1: AtomicReference<Int?>, val hiddenCategories: AtomicReference<Int?>, val hiddenType2: AtomicReference<Int?>, val hiddenType1: AtomicReference<Int?>,
                             val imageCountContent: AtomicReference<Int?>, val imageCountQuote: AtomicReference<Int?>, val imageCountGoal: AtomicReference<Int?>, val imageCountTodo: AtomicReference<Int?>, val imageCountIdea: AtomicReference<Int?>, val imageCountThank: AtomicReference<Int?>) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_CONTENT))
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_QUOTE))
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_GOAL))
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_TODO))
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_IDEA))
        counts.get()!!.add(worker.getItemCountByType(CategoryViewModel.CODE_CATEGORY_MY_THANK))

        val cats = worker.repository.getAll()

        // When getAll returns null, none of the six visible or hidden holders is set and they keep
        // whatever they held before.
        cats?.let{
            // Comparing with == true means a category whose isEnabled is null is not counted as
            // visible.
            it.filter { c ->
                CategoryViewModel.myContentCategoryCodes().contains(c.code) && c.isEnabled == true
            }.count().let{
                visibleCategories.set(it)
            }

            it.filter { c ->
                c.type == 2 && c.isEnabled == true
            }.count().let{
                visibleType2.set(it)
            }
            it.filter { c ->
                c.type == 1 && c.isEnabled == true
            }.count().let{
                visibleType1.set(it)
            }

            // Hidden depends on isShown, not isEnabled, so one category can be counted both as
            // visible and as hidden; a null isShown is not counted as hidden.
            it.filter { c ->
                CategoryViewModel.myContentCategoryCodes().contains(c.code) && c.isShown == false
            }.count().let{
                hiddenCategories.set(it)
            }
            it.filter { c ->
                c.type == 2 && c.isShown == false
            }.count().let{
                hiddenType2.set(it)
            }
            it.filter { c ->
                c.type == 1 && c.isShown == false
            }.count().let{
                hiddenType1.set(it)
            }
        }

        // Each call dereferences startTime and endTime with !!, so both must be set before invoke,
        // and the stored text is the toString of whatever getItemsInRange returns.
        myContentText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_CONTENT, startTime.get()!!, endTime.get()!!).toString())
        quoteText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_QUOTE, startTime.get()!!, endTime.get()!!).toString())
        goalText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_GOAL, startTime.get()!!, endTime.get()!!).toString())
        todoText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_TODO, startTime.get()!!, endTime.get()!!).toString())
        ideaText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_IDEA, startTime.get()!!, endTime.get()!!).toString())
        thankText.set(worker.repository.getItemsInRange(CategoryViewModel.CODE_CATEGORY_MY_THANK, startTime.get()!!, endTime.get()!!).toString())

        // Image counts per category; the image list itself is the result
        return worker.repository.database.getDao().getAllMyContent().also {
            // An empty filtered list is still passed to checkImageCount, so every image-count
            // holder is set on each run.
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_CONTENT }.let {
                imageCountContent.set(worker.checkImageCount(it))
            }
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_QUOTE }.let {
                imageCountQuote.set(worker.checkImageCount(it))
            }
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_GOAL }.let {
                imageCountGoal.set(worker.checkImageCount(it))
            }
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_TODO }.let {
                imageCountTodo.set(worker.checkImageCount(it))
            }
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_IDEA }.let {
                imageCountIdea.set(worker.checkImageCount(it))
            }
            it.filter { c -> c.categoryCode == CategoryViewModel.CODE_CATEGORY_MY_THANK }.let {
                imageCountThank.set(worker.checkImageCount(it))
            }
        }

    }
}

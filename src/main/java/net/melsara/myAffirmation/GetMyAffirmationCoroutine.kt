/*
 * Loads one list of affirmations, chosen by type, and feeds it to the view model. The mine and
 * history types collect paged flows through their loader objects. The favorite and dismiss types
 * query the user repository and resolve each row to either repository content with its category
 * name or a user text detail. They then emit the whole list to _affirmationList in one step. Any
 * other type does nothing.
 */
package net.melsara.myAffirmation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import net.melsara.data.AffirmationItem

class GetMyAffirmationCoroutine(val type: String, val viewModel : UserAffirmationViewModel) : suspend (CoroutineScope)->Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when(type){
            UserAffirmationActivity.TYPE_MINE -> {
                // collectLatest cancels the loader's work on a page when a newer page arrives, so
                // only the latest emission is fully processed.
                myAffirmationPages(viewModel.userRepository).collectLatest(MyAffirmationListLoader(viewModel))
            }
            UserAffirmationActivity.TYPE_FAVORITE -> {
                val items = ArrayList<AffirmationItem>()
                viewModel.userRepository.queryAffirmations(1, 1).forEach {
                    val affirmation = viewModel.repository.getContent(it.contentId)
                    // Content without a category entry falls back to the text item lookup
                    val added = if(affirmation != null){
                        val dao = viewModel.repository.database.getDao()
                        val page = dao.getCategoryByItemId(affirmation.id)
                        page?.categoryCode?.let { pageId ->
                            val category = viewModel.repository.getCategory(pageId)
                            items.add(AffirmationItem(category?.categoryName, null, affirmation, null, it))
                        }
                    }else null
                    // added is non-null only when both content and a category code were found,
                    // because ArrayList.add returns true. A null category still yields an item,
                    // with a null name. A row that has neither content nor a text detail is left
                    // out.
                    if(added == null){
                        val textItem = viewModel.userRepository.getDetail(it.contentId)
                        if(textItem != null){
                            items.add(AffirmationItem(null, textItem, null, null, it))
                        }
                    }
                }
                // Emitted once after the loop, so observers see the complete list, or an empty
                // list when no row resolves.
                viewModel._affirmationList.emit(items)
            }
            UserAffirmationActivity.TYPE_DISMISS -> {
                val items = ArrayList<AffirmationItem>()
                // Uses the same resolution as the favorite branch and differs only in the query
                // arguments.
                viewModel.userRepository.queryAffirmations(0, 2).forEach {
                    val affirmation = viewModel.repository.getContent(it.contentId)
                    // Content without a category entry falls back to the text item lookup
                    val added = if(affirmation != null){
                        val dao = viewModel.repository.database.getDao()
                        val page = dao.getCategoryByItemId(affirmation.id)
                        page?.categoryCode?.let { pageId ->
                            val category = viewModel.repository.getCategory(pageId)
                            items.add(AffirmationItem(category?.categoryName, null, affirmation, null, it))
                        }
                    }else null
                    if(added == null){
                        val textItem = viewModel.userRepository.getDetail(it.contentId)
                        if(textItem != null){
                            items.add(AffirmationItem(null, textItem, null, null, it))
                        }
                    }
                }
                viewModel._affirmationList.emit(items)
            }
            UserAffirmationActivity.TYPE_HISTORY -> {
                historyPages(viewModel.userRepository).collectLatest(HistoryAffirmationLoader(viewModel))
            }
        }
    }
}

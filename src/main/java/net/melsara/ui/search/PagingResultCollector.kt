/*
 * Forwards each emitted page of search items to the result sub-fragment, along with the view
 * model's current subject counts. Emissions are dropped while that fragment's adapter is not yet
 * initialized.
 */
package net.melsara.ui.search

import androidx.paging.PagingData
import lib.page.core.SearchItem

import kotlinx.coroutines.flow.FlowCollector

class PagingResultCollector<T>(private val fragment: SearchFragment) : FlowCollector<PagingData<SearchItem>> {
    override suspend fun emit(value: PagingData<SearchItem>) {
        val pagingData = value
        val list = fragment.searchViewModel.subjectWithCounts.value
        if (fragment.searchResultFragment.isAdapterInitialized()) {
            fragment.passResultToSubFragment(pagingData)
            fragment.passCountToSubFragment(list)
        }
    }


}

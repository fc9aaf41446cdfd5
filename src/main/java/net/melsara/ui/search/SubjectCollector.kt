/*
 * For each emitted bookmark, reruns the current global search text filtered by that subject;
 * nothing happens while the text is empty. When the result adapter exists, loading is shown before
 * the request and the scroll position is adjusted after it.
 */
package net.melsara.ui.search

import kotlinx.coroutines.flow.FlowCollector

import lib.page.core.Bookmark

class SubjectCollector<T>(private val fragment: SearchFragment) : FlowCollector<Bookmark> {
    override suspend fun emit(value: Bookmark) {
        val subjectBookmark = value
        if (fragment.searchViewModel.globalText.isNotEmpty()) {
            val isAdapterInitialized = fragment.searchResultFragment.isAdapterInitialized()
            if (isAdapterInitialized) {
                fragment.searchResultFragment.loadingBeforeSearch()
            }
            fragment.searchViewModel.setSearchResultsBySubject(
                fragment.searchViewModel.globalText, subjectBookmark
            )
            if (isAdapterInitialized) {
                fragment.searchResultFragment.changeRecyclerViewScrollLocation()
            }
        }
    }


}

/*
 * Runs one search: it shows the result sub-fragment and copies the query into the search box if
 * the box is blank. A non-empty query is stored, history is refreshed and results are requested. A
 * query equal to emptyStr clears the results instead.
 */
package net.melsara.ui.search

class PerformSearchAction(private val fragment: SearchFragment) {
    suspend operator fun invoke(query: String) {
        fragment.replaceSubFragment(fragment.searchResultFragment, "SearchResultFragment")
        if (fragment.binding.searchEditText.text.toString() == fragment.emptyStr) {
            fragment.binding.searchEditText.setText(query)
        }
        if (query != fragment.emptyStr) {
            fragment.searchViewModel.insertSearchQuery(query)
            fragment.searchViewModel.setHistoryWords()
            fragment.searchViewModel.setSearchResults(query)
        } else {
            fragment.searchViewModel.emptySearchQueryResult()
        }
        // The result fragment is only updated once it has a view: it shows loading for a real
        // query or empties its list otherwise.
        if (fragment.searchResultFragment.view != null) {
            if (query != fragment.emptyStr) {
                fragment.searchResultFragment.loadingBeforeSearch()
            } else {
                fragment.searchResultFragment.emptyResultRecyclerView()
            }
        }
    }


}

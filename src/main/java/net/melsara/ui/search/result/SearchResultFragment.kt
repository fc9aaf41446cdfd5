/*
 * Shows paged search results for the activity-scoped SearchViewModel, switching between a progress
 * spinner, an empty-result message and the result list. The host drives it: loadingBeforeSearch
 * shows the spinner, then updateData hands a new PagingData and query to the adapter, whose load
 * states decide which view is visible and tell the view model that loading finished. Tapping a
 * result opens SearchContentDialog with that item's index in the view model's test list. The
 * adapter and binding exist only once the view is created, so the public methods depend on that
 * order.
 */
package net.melsara.ui.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.SearchItem
import lib.page.core.util.EventLogger
import net.melsara.R
import net.melsara.databinding.FragmentSearchResultBinding
import net.melsara.ui.search.SearchViewModel
import net.melsara.ui.search.dialog.SearchContentDialog

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment() {

    /**
     * Scoped to the activity, so the query text, total count and loading flag are shared with
     * whatever else uses that activity's view model.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    lateinit var adapter: SearchResultAdapter

    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_result, container, false)

        initText()
        return binding.root
    }

    private fun initText() {
        binding.textSearchCountTitle.text = getString(R.string.search_result)+" : "
    }

    private fun setEmptyText() {
        binding.emptyResult.text = resources.getString(R.string.search_result_empty_for_keyword,
            searchViewModel.globalText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        detectLoadStateByPagingData()
        checkTotalCount()
    }

    private fun initRecyclerView() {
        adapter = SearchResultAdapter(requireContext()) {
            EventLogger.sendEventLog("click_search_result")
            // Position of the clicked item within the full test list, or -1 if absent
            val position = searchViewModel.testList.value.indexOfFirst { test: SearchItem ->
                test.id == it.id
            }
            val dialog = SearchContentDialog().apply {
                arguments = Bundle().apply { putInt("pos", position) }
            }
            dialog.show(parentFragmentManager,"SearchContentDialog")
        }
        binding.recyclerResult.setItemAnimator(null)
        binding.recyclerResult.adapter = adapter
        // The list does not save its own state, so a recreated view starts from the top.
        binding.recyclerResult.setSaveEnabled(false)
    }

    /**
     * Lets callers check before touching the adapter, since reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    fun isAdapterInitialized(): Boolean {
        return ::adapter.isInitialized
    }

    private fun detectLoadStateByPagingData() {
        // Collected on the view's lifecycleScope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older state when a newer one arrives.
            adapter.loadStateFlow.collectLatest {
                val refresh = it.refresh is LoadState.NotLoading
                val append = it.append is LoadState.NotLoading
                val isLoading= it.refresh is LoadState.Loading || it.append is LoadState.Loading

                // Both refresh and append idle means loading has settled; for example, a finished
                // refresh with zero items shows the empty message and hides the list. Error states
                // match neither branch and leave visibility unchanged.
                if (refresh && append) {
                    if (adapter.itemCount < 1) {
                        setEmptyText()
                        binding.emptyResult.visibility = View.VISIBLE
                        binding.constraintSearchResult.visibility = View.INVISIBLE
                    }
                    else{
                        binding.emptyResult.visibility = View.INVISIBLE
                        binding.constraintSearchResult.visibility = View.VISIBLE
                    }

                    binding.searchResultProgressLoading.visibility = View.GONE
                    searchViewModel.emitLoadingAfterSearch(false)
                }
                else if (isLoading) {
                    binding.emptyResult.visibility = View.INVISIBLE
                    binding.constraintSearchResult.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun checkTotalCount() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.totalCount.collect { totalCount->
                totalCount?.let {
                    binding.textSearchCountValue.text = totalCount.toString()
                }
            }
        }
    }

    /**
     * Meant to run before new data is submitted; the spinner stays visible until a settled load
     * state or emptyResultRecyclerView hides it.
     */
    fun loadingBeforeSearch() {
        searchViewModel.emitLoadingAfterSearch(true)
        binding.searchResultProgressLoading.visibility = View.VISIBLE
        binding.emptyResult.visibility = View.INVISIBLE
        binding.constraintSearchResult.visibility = View.INVISIBLE
    }

    /**
     * Only switches views when the list is empty; otherwise visibility is left as it is, but the
     * spinner is always hidden and loading reported as finished.
     */
    fun emptyResultRecyclerView() {
        if (adapter.itemCount == 0) {
            binding.constraintSearchResult.visibility = View.INVISIBLE
            binding.emptyResult.visibility = View.VISIBLE
            setEmptyText()
        }
        binding.searchResultProgressLoading.visibility = View.GONE
        searchViewModel.emitLoadingAfterSearch(false)
    }

    fun updateSubjectCount(data: String) {
        // Skips the update when there is no view, because viewLifecycleOwner throws without one.
        if (view != null)
            viewLifecycleOwner.lifecycleScope.launch {
                binding.textSearchCountValue.text = data
            }
    }

    fun updateData(data: PagingData<SearchItem>, query: String) {
        if (view != null)
            viewLifecycleOwner.lifecycleScope.launch {
                // The query is set first; submitData then suspends for as long as this data stays
                // current.
                adapter.updateQuery(query)
                adapter.submitData(data)
            }
    }

    fun changeRecyclerViewScrollLocation() {
        binding.recyclerResult.scrollToPosition(0)
    }
}

/*
 * Runs a search screen made of a text field, a horizontal list of subject tabs and a child
 * container that switches between a history fragment and a result fragment. onCreateView inflates
 * the binding, hands label strings to the activity-scoped view model and wires the listeners.
 * onViewCreated then starts coroutines that collect the view model's flows: query, paging data,
 * subject counts, selected subject and loading flag. It forwards their values to the tab adapter
 * and to the injected result fragment. A typed query goes to emitSearchQuery and comes back
 * through searchQueryFlow, and the screen back button and system back both clear the text and
 * remove the child and search fragments.
 */
package net.melsara.ui.search

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import lib.page.core.SearchItem
import lib.page.core.Bookmark
import lib.page.core.SubjectCount
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.databinding.FragmentSearchBinding
import net.melsara.ui.search.adapter.SearchSubjectAdapter
import net.melsara.ui.search.history.SearchHistoryFragment
import net.melsara.ui.search.result.SearchResultFragment

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    internal val binding get() = _binding!!
    internal val emptyStr = ""
    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with other fragments of the activity; that is why onDestroyView clears it explicitly.
     */
    internal val searchViewModel: SearchViewModel by activityViewModels()
    /**
     * Kept so onDestroyView can cancel the query collector directly.
     */
    private var searchQueryJob: Job? = null
    internal lateinit var adapter: SearchSubjectAdapter
    @Inject
    lateinit var searchHistoryFragment: SearchHistoryFragment
    @Inject
    lateinit var searchResultFragment: SearchResultFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)

        // initText runs first, so the view model already holds its label strings and word list
        // when initData is called.
        initText()
        init()
        setListener()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled and the view model cleared before the binding is dropped.
        searchQueryJob?.cancel()
        searchViewModel.clearViewModel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The history fragment is added only on first creation; after a restore, the child
        // fragment manager brings back the child it already had.
        if (savedInstanceState == null) {
            replaceSubFragment(searchHistoryFragment, "SearchHistoryFragment")
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        setupOnBackPressedCallback()
        initSubjects()
        // Start search flow
        performSearch()
        // Receive search result from searchViewModel
        checkSearchResult()
        // Receive subject count from searchViewModel
        checkSubjectCount()
        // Update Selected tab when user taps another tab or canceling the text search
        checkSelectedSubject()
        // The subject tabs show their counts; choosing a subject shows only its results
        viewLifecycleOwner.lifecycleScope.launch { searchViewModel.subjectWithCounts.collect(CountCollector<Unit>(this@SearchFragment)) }
        // filterNotNull keeps a cleared selection away from SubjectCollector; checkSelectedSubject
        // handles the null case.
        viewLifecycleOwner.lifecycleScope.launch { searchViewModel.selectedSubject.filterNotNull().collect(SubjectCollector<Unit>(this@SearchFragment)) }
        // Receive isLoadingAfterSearch to show overlay not to search during loading
        detectLoadingAfterSearch()
    }

    private fun init() {
        searchViewModel.initData()
    }

    private fun setSearchText() {
        val searchText = binding.searchEditText.text.toString()
        // Launched in the fragment's lifecycleScope rather than the view's.
        lifecycleScope.launch {
            searchViewModel.emitSearchQuery(searchText)
        }
    }

    private fun hideKeyboard(activity: Activity?) {
        activity?.let {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            view?.let {
                // The keyboard is hidden only if the focused view is the input method's active
                // target.
                if (imm.isActive(view)) imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun initText() {
        binding.searchEditText.hint = getString(R.string.enter_keyword)
        searchViewModel.allWord = getString(R.string.category_entire)
        searchViewModel.myListWord = getString(R.string.myList)
        // The eight recommendation words are stored in the view model as a list, in this order.
        val words = arrayOf(
            getString(R.string.search_recommandation_word_life),
            getString(R.string.search_recommandation_word_self),
            getString(R.string.search_recommandation_word_love),
            getString(R.string.search_recommandation_word_happiness),
            getString(R.string.search_recommandation_word_positivity),
            getString(R.string.search_recommandation_word_wisdom),
            getString(R.string.search_recommandation_word_gratitude),
            getString(R.string.search_recommandation_word_success)
        ).toList()
        searchViewModel.words = words
    }

    private fun initSubjects() {
        adapter = SearchSubjectAdapter(
            requireContext(),
            searchViewModel.subjects
        ) { subject: Bookmark, position: Int ->
            EventLogger.sendEventLog("click_search_subject_${subject.id}")
            // Scrolls the tapped tab into view before the view model is told about the new
            // selection.
            binding.recyclerView.smoothScrollToPosition(position)
            searchViewModel.setSelectedSubject(subject)
        }
        // With no item animator, changes to the active tab redraw without change animations.
        binding.recyclerView.itemAnimator = null

        binding.recyclerView.adapter = adapter
        // The RecyclerView does not save or restore its own state, such as scroll position.
        binding.recyclerView.isSaveEnabled = false
    }

    private fun checkSearchResult() {
        viewLifecycleOwner.lifecycleScope.launch { searchViewModel.pagingData.collect(PagingResultCollector<Unit>(this@SearchFragment)) }
    }

    internal fun passCountToSubFragment(list: List<SubjectCount>) {
        // Picks the first count whose id matches the selected subject. For example, selected id 3
        // in [(1,10),(3,4)] gives 4; no selection or no match gives null, which is sent as "0".
        val id = list.find { mCount: SubjectCount ->
            searchViewModel.selectedSubject.value?.let {
                return@find mCount.id == it.id
            }
            return@find false
        }
        // The count is forwarded only while the result fragment has a view.
        searchResultFragment.view?.let {
            searchResultFragment.updateSubjectCount(id?.count?.toString() ?: "0")
        }
    }

    internal fun passResultToSubFragment(data: PagingData<SearchItem>) {
        // The current edit text content travels with the data so the result fragment gets the
        // query word alongside the results.
        val word = binding.searchEditText.text.toString()
        searchResultFragment.updateData(data, word)
    }

    private fun checkSubjectCount() {
        // Unlike the other collectors, this one uses the fragment's lifecycleScope, not the
        // view's.
        lifecycleScope.launch {
            searchViewModel.subjectWithCounts.collect { list: List<SubjectCount> ->
                passCountToSubFragment(list)
            }
        }
    }

    private fun checkSelectedSubject() {
        viewLifecycleOwner.lifecycleScope.launch {
            // indexOf returns -1 for a subject that is not in the list.
            searchViewModel.selectedSubject.collect { selectedSubject: Bookmark? ->
                binding.recyclerView.scrollToPosition(
                    searchViewModel.subjects.indexOf(selectedSubject)
                )
                selectedSubject?.let { subject: Bookmark ->
                    val index = searchViewModel.subjects.indexOf(subject)
                    // setActiveSubject is called only for subjects present in the list.
                    if (index >= 0) {
                        adapter.setActiveSubject(index)
                    }
                }
                // A null selection resets the adapter's counts instead of marking an active tab.
                if (selectedSubject == null) adapter.countReset()
            }
        }
    }

    private fun performSearch() {
        searchQueryJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the running search action whenever a newer query arrives, so
            // only the latest query completes.
            searchViewModel.searchQueryFlow.collectLatest { query: String ->
                PerformSearchAction(this@SearchFragment)(query)
            }
        }
    }

    private fun detectLoadingAfterSearch() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.loadingAfterSearch.collect { loadingAfterSearch: Boolean ->
                setViewsEnabled(!loadingAfterSearch)
            }
        }
    }

    /**
     * Called with false while a search is loading, which disables the text field and clear icon.
     */
    internal fun setViewsEnabled(enabled: Boolean) {
        binding.searchEditText.isEnabled = enabled
        binding.textClearIcon.isEnabled = enabled
        if (enabled) {
            binding.recyclerViewOverlay.visibility = View.GONE
        } else {
            binding.recyclerViewOverlay.visibility = View.VISIBLE
            // The overlay's listener consumes every touch, so the tab list beneath it gets none
            // while it is visible.
            binding.recyclerViewOverlay.setOnTouchListener { _: View?, _: MotionEvent? ->
                true
            }
        }
    }

    internal fun replaceSubFragment(subFragment: Fragment, tag: String) {
        // Each replace is added to the back stack under the same tag it is stored with.
        childFragmentManager.beginTransaction()
            .replace(R.id.sub_fragment_container, subFragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    private fun removeChildFragments() {
        val fragmentManager = childFragmentManager
        // Only history and result fragments are removed; other children stay.
        for (fragment: Fragment in fragmentManager.fragments) {
            if (fragment is SearchHistoryFragment || fragment is SearchResultFragment) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    private fun removeSearchFragments() {
        // Removes every SearchFragment in the activity's manager, including this one, which ends
        // its view.
        val fragmentManager = requireActivity().supportFragmentManager

        for (fragment in fragmentManager.fragments) {
            if (fragment is SearchFragment) {
                fragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }

    private fun setListener() {
        binding.backBtn.onThrottleClick {
            EventLogger.sendEventLog("click_search_back_button")
            // The text is cleared first, which also hides the clear icon through the text watcher.
            binding.searchEditText.setText(emptyStr)
            removeChildFragments()
            removeSearchFragments()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                EventLogger.sendEventLog("click_search_edit_text")
                // The clear icon is visible only when the field has text.
                binding.textClearIcon.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(text: Editable?) {

            }
        })

        binding.textClearIcon.onThrottleClick {
            EventLogger.sendEventLog("click_search_edit_text_clear_icon")
            binding.searchEditText.text?.clear()
            // Emitting an empty query resets the search; the first subject is then selected, so
            // subjects must not be empty here or indexing throws.
            searchViewModel.emitSearchQuery(emptyStr)
            binding.recyclerView.smoothScrollToPosition(0)
            searchViewModel.setSelectedSubject(searchViewModel.subjects[0])
            adapter.countReset()
            searchViewModel.setHistoryWords()
            // After clearing, the history fragment replaces whatever child was showing.
            replaceSubFragment(searchHistoryFragment, "SearchHistoryFragment")
        }

        binding.textSearchIcon.setOnClickListener {
            EventLogger.sendEventLog("click_search_icon")
            hideKeyboard(activity)
            // The query is emitted only after the keyboard is hidden.
            setSearchText()
        }

        binding.searchEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(activity)
                setSearchText()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }



    fun setupOnBackPressedCallback() {
        val dispatcher = requireActivity().onBackPressedDispatcher
        // Created enabled, so while this view exists, back runs the same clearing and removal as
        // the screen's back button.
        dispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                binding.searchEditText.setText(emptyStr)
                removeChildFragments()
                removeSearchFragments()
            }
        })
    }
}

/*
 * Drives the search-history screen: recommended words appear in a wrapping flex list and past
 * searches in a vertical list, both fed from a SearchViewModel shared with the activity.
 * onCreateView inflates the layout and sets listeners. onViewCreated then sets texts, builds both
 * adapters and only afterwards starts collecting the view model's flows. Tapping any word sends it
 * to the view model as a search query. Deleting one entry or all history runs in coroutines tied
 * to the view's lifecycle. The binding exists only between onCreateView and onDestroyView.
 */
package net.melsara.ui.search.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import net.melsara.R
import net.melsara.databinding.FragmentSearchHistoryBinding
import net.melsara.ui.search.SearchViewModel
import net.melsara.ui.search.result.SearchResultFragment

@AndroidEntryPoint
class SearchHistoryFragment : Hilt_SearchHistoryFragment() {
    private var _binding: FragmentSearchHistoryBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding. The collectors run in the view lifecycle
     * scope, so they are cancelled before that happens.
     */
    private val binding get() = _binding!!
    internal val searchViewModel: SearchViewModel by activityViewModels()
    lateinit var searchResultFragment: SearchResultFragment
    internal lateinit var hAdapter: SearchHistoryAdapter
    internal lateinit var rAdapter: SearchRecommendAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initText()
        initRecyclerView()
        // Must run after initRecyclerView, because the collectors call updateData on the lateinit
        // adapters and would fail if those were not yet assigned.
        checkRecommendWords()
        checkSearchHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search_history,
            container,
            false
        )
        setListener()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setListener() {
        ViewExtensions.onThrottleClick(binding.textHistoryAllClear) {
            // The delete call is launched in the view's lifecycle scope, so it is cancelled if the
            // view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                searchViewModel.deleteAllHistory()
            }
        }
        // This value caps how far the scroll view shifts upward while the user scrolls.
        val pad = resources.getDimensionPixelSize(R.dimen.nested_padding_top)
        // The scroll view moves up by its scroll offset until it reaches the cap. With pad 24 px,
        // scrollY 10 gives translationY -10, and scrollY 100 gives -24.
        binding.nestedView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY <= pad) {
                binding.nestedView.translationY = -scrollY.toFloat()
            } else {
                binding.nestedView.translationY = -pad.toFloat()
            }
        })
    }

    private fun initRecyclerView() {
        initRecommendWordRecyclerView()
        initHistoryWordRecyclerView()
    }

    private fun initHistoryWordRecyclerView() {
        hAdapter = SearchHistoryAdapter(
            emptyList(), { history ->
                EventLogger.sendEventLog("click_search_history_word")
                // Re-running a past search simply emits its word as a new query.
                searchViewModel.emitSearchQuery(history.word)
            },
            { history ->
                // 삭제
                viewLifecycleOwner.lifecycleScope.launch {
                    searchViewModel.deleteSomeHistory(history)
                }
            }
        )
        // With no animator, the full refreshes from updateData redraw rows without change
        // animations.
        binding.recyclerHistory.itemAnimator = null
        binding.recyclerHistory.adapter = hAdapter
        // Turning off state saving means the scroll position is not restored from saved state when
        // the view is recreated.
        binding.nestedView.isSaveEnabled = false
    }

    private fun initRecommendWordRecyclerView() {
        rAdapter = SearchRecommendAdapter(
            emptyList()
        ) { recommend ->
            EventLogger.sendEventLog("click_search_recommend_word_$recommend")
            searchViewModel.emitSearchQuery(recommend)
        }
        // Items are laid out left to right and wrap onto new lines, aligned to the start edge.
        val layoutManager = FlexboxLayoutManager(context).apply {
            this.flexDirection = FlexDirection.ROW
            this.justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerRecommend.layoutManager = layoutManager
        binding.recyclerRecommend.itemAnimator = null
        binding.recyclerRecommend.adapter = rAdapter
        binding.recyclerRecommend.isSaveEnabled = false
        binding.recyclerRecommend.scrollToPosition(0)
    }

    private fun checkRecommendWords() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.recommendWords.collect { recommends ->
                rAdapter.updateData(recommends)
            }
        }
    }

    private fun checkSearchHistory() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.historyWords.collect { histories ->
                if (histories.isEmpty()) {
                    binding.noHistoryText.visibility = View.VISIBLE
                    binding.constraintSearchHistory.visibility = View.INVISIBLE
                } else {
                    binding.noHistoryText.visibility = View.INVISIBLE
                    binding.constraintSearchHistory.visibility = View.VISIBLE
                    hAdapter.updateData(histories)
                }
            }
        }
    }

    private fun initText() {
        binding.textRecommendWord.text = getString(R.string.search_recommandation)
        binding.textHistoryWord.text = getString(R.string.search_history)
        binding.textHistoryAllClear.text = getString(R.string.all_clear)
        binding.noHistoryText.text = getString(R.string.search_result_empty)
    }
}

/*
 * Runs the category picker. The view model's full item list is split into the affirmation grid,
 * one grid per quote group, and the my-list grid. Four flows are collected while the activity is
 * started (items, quote groups, UI state and search text), each handed to a helper object that
 * receives this activity. setCategoryItems is the place that refills the adapters, section
 * checkboxes, done-button count and the one-time scroll to the caller's code; switching the view
 * type, searching and closing the search all go back through it.
 */
package net.melsara.category

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.CategoryItem
import lib.page.core.PrefsStore
import lib.page.core.util.Extensitons.repeatOnStarted
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.category.CategoryViewModel.Companion.isMyContentCategory
import net.melsara.databinding.ActivityCategoryBinding

/**
 * 카테고리 선택 화면: affirmation, quote (one grid per big category) and my-list sections; the
 * chosen codes are saved on done. Opened through CategoryContract ("clickCategoryCode").
 */
@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity() {

    /**
     * Set in onCreate before anything reads it.
     */
    lateinit var binding: ActivityCategoryBinding

    val viewModel: CategoryViewModel by viewModels()

    val affirmationAdapter = CategoryAdapter()
    val myListAdapter = CategoryAdapter()

    /** One adapter, title and grid per big (quote) category, filled by QuoteListUpdater. */
    val quoteAdapterList = ArrayList<CategoryAdapter>()
    /**
     * Index-aligned with quoteAdapterList: setCategoryItems and initCustomPopup use the same index
     * i across all three lists, and getOrNull covers a shorter list.
     */
    val quoteTextViewList = ArrayList<TextView>()
    val quoteRecyclerViewList = ArrayList<RecyclerView>()

    /**
     * One decoration instance is shared by the affirmation and my-list grids.
     */
    val gridSpanDecoration = CategoryActivityLinearSpanDecorationClosure()

    /** The code the caller asked to show; scrolled to once the list first arrives. */
    private var clickCategoryCode = CategoryViewModel.CODE_CATEGORY_ELSE

    /**
     * The last scroll target from scrollToSection: the section's offset in the scroll content plus
     * 10 pixels.
     */
    var endY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.statusBarColor = getColor(R.color.status_color)
        // Turning off the light-status-bar appearance draws light icons on the status_color
        // background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the extra is missing, CODE_CATEGORY_ELSE is used, which setCategoryItems treats as
        // nothing to scroll to.
        clickCategoryCode = intent.getIntExtra("clickCategoryCode", CategoryViewModel.CODE_CATEGORY_ELSE)

        // Only the two fixed grids are set up here; the quote grids depend on how many big
        // categories arrive.
        listOf(affirmationAdapter to binding.recyclerAffirmation, myListAdapter to binding.recyclerMyList)
            .forEach { (adapter, recycler) ->
                adapter.setHasStableIds(true)
                adapter.onClickCategory = CategoryClickHandler(this)
                recycler.itemAnimator = null
                recycler.addItemDecoration(gridSpanDecoration)
                recycler.adapter = adapter
            }

        repeatOnStarted {
            // collectLatest cancels an update still running for an older list when a newer list
            // arrives.
            viewModel.categorys.collectLatest { ListUpdateCoroutine(this@CategoryActivity)(it) }
        }
        repeatOnStarted {
            viewModel.bigCategorys.collectLatest { QuoteListUpdater(this@CategoryActivity)(it) }
        }
        repeatOnStarted {
            // collect rather than collectLatest, so every UI state is handled fully and in order.
            viewModel.uiState.collect { ViewStateCollector(this@CategoryActivity)(it) }
        }
        repeatOnStarted {
            // The raw text stream goes through FilterFlowWrapper; collectLatest drops a search
            // still in progress when the text changes again.
            FilterFlowWrapper(searchTextFlow(), this@CategoryActivity)
                .collectLatest { SearchTextCollector(this@CategoryActivity)(it) }
        }

        lifecycleScope.launch {
            // Nine counters start at 0 and are filled by EditCategoryDataCoroutine on
            // Dispatchers.IO; withContext returns only when it finishes, so the read below sees
            // the final values.
            val counts = List(9) { AtomicReference<Int?>(0) }
            withContext(Dispatchers.IO, EditCategoryDataCoroutine(counts[0], this@CategoryActivity,
                counts[1], counts[2], counts[3], counts[4], counts[5], counts[6], counts[7], counts[8]))
            // Nothing of the user's own (goal, todo, idea, thank) yet: the my-list section says so.
            binding.fieldEmpty.isVisible = counts[8].get() == 0
            // The wait is three seconds after the counts arrive, and it ends early if
            // lifecycleScope is cancelled when the activity is destroyed.
            delay(3000)
            HideBubbleCoroutine(this@CategoryActivity)()
        }

        binding.checkAll.onThrottleClick { viewModel.onClickAllCategory(binding.checkAll.isChecked) }
        binding.checkAffirmation.onThrottleClick { viewModel.onClickAllAffirmation(binding.checkAffirmation.isChecked) }
        binding.checkQuote.onThrottleClick { viewModel.onClickAllQuote(binding.checkQuote.isChecked) }
        binding.checkMylist.onThrottleClick { viewModel.onClickAllMyList(binding.checkMylist.isChecked) }

        binding.chipAffirmation.onThrottleClick { scrollToSection(binding.fieldAffirmation) }
        binding.chipQuote.onThrottleClick { scrollToSection(binding.fieldQuoteAll) }
        binding.chipMylist.onThrottleClick { scrollToSection(binding.fieldMylist) }
        binding.btnMoveTop.onThrottleClick {
            // Expands the app bar again, undoing the collapse that scrollToSection applies.
            binding.appbar.setExpanded(true, true)
            binding.scrollView.smoothScrollTo(0, 0)
        }

        // The section titles open the explanation of affirmations or quotes.
        binding.textTitleAffirmation.onThrottleClick { openExplain(true) }
        binding.textTitleQuote.onThrottleClick { openExplain(false) }
        // Switches the rows between the text list and the image grid (the adapters read the pref on submit).
        binding.btnViewType.onThrottleClick {
            // Any stored value other than "image" counts as text. Example: on the first press the
            // default "text" gives image = false, so "image" is stored.
            val image = PrefsStore.getString("DIALOG_CATEGORY_SHOWT_TYPE", "text") == "image"
            PrefsStore.putString("DIALOG_CATEGORY_SHOWT_TYPE", if (image) "text" else "image")
            (listOf(affirmationAdapter, myListAdapter) + quoteAdapterList).forEach { it.notifyDataSetChanged() }
            setCategoryItems(viewModel.categorys.value)
        }

        binding.btnSearch.onThrottleClick { openSearch(true) }
        binding.btnSearchBack.onThrottleClick { openSearch(false) }
        binding.btnSearchClear.onThrottleClick { binding.editTop.setText("") }
        binding.recyclerRecommend.adapter = RecommendAdapter(
            resources.getStringArray(R.array.items_category_search).toList(), SearchRecommendRef(this))

        binding.textClose.onThrottleClick { finish() }
        binding.buttonDone.onThrottleClick {
            // Saving runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before it finishes.
            lifecycleScope.launch { SaveCategoryAndFinish(this@CategoryActivity)() }
        }
        // Swaps the label for the image while pressed. Returning false leaves the event to the
        // button, so its click still fires.
        binding.buttonDone.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.textDone.visibility = View.GONE
                    binding.imgDone.visibility = View.VISIBLE
                }
                MotionEvent.ACTION_UP -> {
                    binding.textDone.visibility = View.VISIBLE
                    binding.imgDone.visibility = View.GONE
                }
            }
            false
        }
    }

    /** A stream of the search field's text. */
    private fun searchTextFlow() = callbackFlow<CharSequence> {
        // A null Editable is sent as an empty string.
        val watcher = binding.editTop.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
        // Each repeatOnStarted restart collects anew and adds a new watcher; awaitClose removes it
        // when that collection stops.
        awaitClose { binding.editTop.removeTextChangedListener(watcher) }
    }

    private fun openExplain(isAffirmation: Boolean) {
        startActivity(Intent(this, ExplainActivity::class.java).putExtra("isAffirmation", isAffirmation))
    }

    private fun openSearch(open: Boolean) {
        binding.fieldSearch.isVisible = open
        binding.fieldTop.isVisible = !open
        binding.fieldRecommend.isVisible = open
        // Closing also clears the text and restores the unfiltered list.
        if (!open) {
            binding.editTop.setText("")
            setCategoryItems(viewModel.categorys.value)
        }
    }

    private fun scrollToSection(section: View) {
        binding.appbar.setExpanded(false, true)
        var top = 0
        var view: View? = section
        // Adds each view's top until reaching scrollView, which gives the section's y inside the
        // scroll content. Example: a title at top 40 inside a block at top 1200 gives 1240, so
        // endY is 1250. If scrollView is not an ancestor, the loop runs up to the root.
        while (view != null && view !== binding.scrollView) {
            top += view.top
            view = view.parent as? View
        }
        endY = top + 10
        binding.scrollView.smoothScrollTo(0, endY)
    }

    /** Shows the categories whose name holds [text]; the recommendations give way to the results. */
    fun searchCategoryItem(text: String) {
        binding.fieldRecommend.visibility = View.GONE
        // Filters the view model's full list. Empty text matches every item, because contains("")
        // is true.
        setCategoryItems(viewModel.categorys.value.filter {
            it.category.categoryName.orEmpty().contains(text, ignoreCase = true)
        })
    }

    fun onClickSearchRecommend(keyword: String) {
        // setText fires the search field's watcher, so the keyword is searched like typed text;
        // the caret is then placed at its end.
        binding.editTop.setText(keyword)
        binding.editTop.setSelection(keyword.length)
    }

    /** Puts each item in its section: my list, a quote grid (by big category), else affirmation. */
    fun setCategoryItems(items: List<CategoryItem>) {
        // Order decides the section: my-list codes are taken first, so such an item stays in my
        // list even with a bigCategoryCode; quotes take the rest that have a code, and
        // affirmations take what remains.
        val myList = items.filter { isMyContentCategory(it.category.categoryCode) }
        val quotes = items.filter { it.category.bigCategoryCode != null && it !in myList }
        val affirmations = items.filter { it !in myList && it !in quotes }
        affirmationAdapter.submitList(affirmations)
        myListAdapter.submitList(myList)
        quoteAdapterList.forEachIndexed { i, adapter ->
            val group = quotes.filter { it.category.bigCategoryCode == adapter.bigCategory.toString() }
            adapter.submitList(group)
            // A title shows only when its group has items and its text is longer than one
            // character.
            quoteTextViewList.getOrNull(i)?.isVisible = group.isNotEmpty() && quoteTextViewList[i].text.length > 1
            quoteRecyclerViewList.getOrNull(i)?.isVisible = group.isNotEmpty()
        }
        binding.fieldAffirmation.isVisible = affirmations.isNotEmpty()
        binding.fieldMylist.isVisible = myList.isNotEmpty()
        // isNotEmpty is needed because all() on an empty list is true; an empty section's checkbox
        // stays unchecked.
        binding.checkAffirmation.isChecked = affirmations.isNotEmpty() && affirmations.all { it.isSelect }
        binding.checkQuote.isChecked = quotes.isNotEmpty() && quotes.all { it.isSelect }
        binding.checkMylist.isChecked = myList.isNotEmpty() && myList.all { it.isSelect }
        binding.checkAll.isChecked = items.isNotEmpty() && items.all { it.isSelect }

        // The count comes from the full list, not the filtered items. Example: with 3 selected and
        // a search showing 1, the button still reads the save text followed by "(3)".
        val all = viewModel.categorys.value
        val count = all.count { it.isSelect }
        binding.buttonDone.isEnabled = count > 0
        binding.textDone.text = "${getString(R.string.str_save)} ($count)"

        // Runs once: the code is reset before scrolling, so later refreshes don't jump again; an
        // empty list leaves it pending. A code found in neither my list nor quotes gives no
        // scroll.
        if (clickCategoryCode != CategoryViewModel.CODE_CATEGORY_ELSE && all.isNotEmpty()) {
            val code = clickCategoryCode
            clickCategoryCode = CategoryViewModel.CODE_CATEGORY_ELSE
            val section = when {
                myList.any { it.category.categoryCode == code } -> binding.fieldMylist
                quotes.any { it.category.categoryCode == code } -> binding.fieldQuoteAll
                else -> null
            }
            // Posted to the root's queue, so the scroll runs after this call returns.
            section?.let { binding.root.post { scrollToSection(it) } }
        }
    }

    /** The drop-down lists the [count] quote groups; picking one scrolls to its title. */
    fun initCustomPopup(count: Int) {
        // Hidden when there are no quote groups.
        binding.btnDropDown.isVisible = count > 0
        binding.btnDropDown.onThrottleClick {
            val popup = PopupMenu(this, binding.btnDropDown)
            // The menu item id is the title's index, and only visible titles are added, so ids can
            // skip numbers (for example 0 and 2 when 1 is hidden); the click handler indexes
            // quoteTextViewList by that id.
            quoteTextViewList.forEachIndexed { i, title ->
                if (title.isVisible) popup.menu.add(0, i, i, title.text)
            }
            popup.setOnMenuItemClickListener { item ->
                scrollToSection(quoteTextViewList[item.itemId])
                true
            }
            popup.show()
        }
    }
}

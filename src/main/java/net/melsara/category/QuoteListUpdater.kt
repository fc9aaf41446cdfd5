/*
 * Builds the quote category sections from a list of big categories. On the first non-empty list,
 * it inflates one header with a grid RecyclerView for each category, gives each its own
 * CategoryAdapter, and records the views and adapters in the activity's lists. Later non-empty
 * calls add nothing because quoteAdapterList is already filled, while an empty list hides the
 * quote chip and section.
 */
package net.melsara.category

import android.view.View
import lib.page.core.BigCategory
import net.melsara.databinding.ItemCategoryHeaderBinding

// MARK: - Quote Category List Updater

class QuoteListUpdater(
    private val activity: CategoryActivity
) {
    suspend operator fun invoke(items: List<BigCategory>?) {
        // A null list changes nothing, not even the popup.
        if (items == null) return
        with(activity) {
            when {
                // An empty quoteAdapterList acts as the one-time guard; for example, a second call
                // with three categories adds no sections.
                items.isNotEmpty() && quoteAdapterList.isEmpty() -> {
                    binding.chipQuote.visibility = View.VISIBLE
                    binding.fieldQuoteAll.visibility = View.VISIBLE
                    items.forEach { item ->
                        val view = ItemCategoryHeaderBinding.inflate(layoutInflater)
                        
                        view.textTitle.text = "#" + item.name
                        view.textTitle.tag = item.code
                        if (item.name.isNullOrEmpty()) view.textTitle.visibility = View.GONE
                        
                        view.recyclerView.tag = item.code
                        view.recyclerView.apply {
                            itemAnimator = null
                            addItemDecoration(gridSpanDecoration)
                            adapter = (({
                                CategoryAdapter().apply {
                                    setHasStableIds(true)
                                    bigCategory = item.code
                                    quoteAdapterList.add(this)
                                    onClickCategory = CategoryClickHandler(activity)
                                }
                            })())
                        }
                        
                        quoteTextViewList.add(view.textTitle)
                        quoteRecyclerViewList.add(view.recyclerView)
                        binding.fieldQuote.addView(view.root)
                    }
                }
                
                items.isEmpty() -> {
                    binding.chipQuote.visibility = View.GONE
                    binding.fieldQuoteAll.visibility = View.GONE
                }
            }
            
            // Runs on every non-null list, including empty lists and repeat calls, and passes the
            // number of categories.
            initCustomPopup(items.size)
        }
    }
}

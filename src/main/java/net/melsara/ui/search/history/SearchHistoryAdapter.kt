/*
 * Shows search-history entries as a RecyclerView list where each row displays the entry's word and
 * offers a tap action and a delete action. The adapter holds the current list and swaps it out
 * whole through updateData. onCreateViewHolder inflates a data-bound row. onBindViewHolder passes
 * the entry and both callbacks to the holder, which turns them into click listeners set on the
 * layout.
 */
package net.melsara.ui.search.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.UserSchedule
import net.melsara.R
import net.melsara.databinding.ItemHistoryRecyclerviewBinding

class SearchHistoryAdapter(
    private var searchHistory: List<UserSchedule>,
    private val onSearchHistoryItemClick: (UserSchedule) -> Unit,
    private val onSearchHistoryDeleteClick: (UserSchedule) -> Unit
) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {
    override fun getItemCount(): Int = searchHistory.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<UserSchedule>) {
        searchHistory = newData
        // No diff is computed, so every row is rebound; without this call the view would keep
        // showing stale rows and the old item count.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.bind(searchHistory[position], onSearchHistoryItemClick, onSearchHistoryDeleteClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val binding = DataBindingUtil.inflate<ItemHistoryRecyclerviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_history_recyclerview,
            parent,
            false
        )
        return SearchHistoryViewHolder(binding)
    }

    inner class SearchHistoryViewHolder(
        private val binding: ItemHistoryRecyclerviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            history: UserSchedule,
            onSearchHistoryItemClick: (UserSchedule) -> Unit,
            onSearchHistoryDeleteClick: (UserSchedule) -> Unit
        ) {
            binding.historyWord = history.word
            // Each listener captures the entry bound at this moment, and rebinding a recycled
            // holder replaces both listeners, so a click always reports the row's current entry.
            binding.onSearchHistoryItemClick = View.OnClickListener { onSearchHistoryItemClick(history) }
            binding.onSearchHistoryDeleteClick = View.OnClickListener { onSearchHistoryDeleteClick(history) }
            // Applies the new variables immediately instead of on the next frame, so a recycled
            // row never briefly shows the previous word.
            binding.executePendingBindings()
        }

    }
}

/*
 * Shows recommended search words as a RecyclerView of data-bound rows, each reporting its word to
 * a click callback. SearchHistoryFragment supplies the words from the view model's recommendWords
 * flow through updateData, which replaces the whole list. Each holder binds the word and a
 * listener built from the callback.
 */
package net.melsara.ui.search.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.melsara.R
import net.melsara.databinding.ItemRecommendRecyclerviewBinding

class SearchRecommendAdapter(
    private var searchRecommends: List<String>,
    private val onSearchRecommendClick: (String) -> Unit,
) : RecyclerView.Adapter<SearchRecommendAdapter.SearchRecommendViewHolder>() {
    override fun getItemCount(): Int = searchRecommends.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<String>) {
        searchRecommends = newData
        // No diff is computed, so every row is rebound; without this call the view would keep the
        // old count and text.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchRecommendViewHolder, position: Int) {
        holder.bind(searchRecommends[position], onSearchRecommendClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchRecommendViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecommendRecyclerviewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recommend_recyclerview,
            parent,
            false
        )
        return SearchRecommendViewHolder(binding)
    }

    inner class SearchRecommendViewHolder(
        private val binding: ItemRecommendRecyclerviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            recommendWord: String,
            onSearchRecommendClick: (String) -> Unit,
        ) {
            binding.recommendTitle = recommendWord
            // The listener captures the word bound now, and rebinding a recycled holder replaces
            // it, so a click reports the row's current word.
            binding.onSearchRecommendClick = View.OnClickListener { onSearchRecommendClick(recommendWord) }
            // Applies the bindings immediately so a recycled row never shows the previous word for
            // a frame.
            binding.executePendingBindings()
        }
    }
}

/*
 * Shows each string in searchItems as a row and reports a throttled tap on a row to onItemClick
 * with that row's string. onCreateViewHolder builds every holder and onBindViewHolder fills it.
 */
package net.melsara.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.databinding.ItemSearchRecommendBinding

class RecommendAdapter(
    val searchItems: List<String>, val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return searchItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates RecommendViewHolder.
        with(holder as RecommendViewHolder) {
            holder.onbind(searchItems[position])
            // The listener is set again on every bind, so a recycled row reports its current
            // string, captured by position at bind time.
            holder.binding.root.onThrottleClick {
                onItemClick(searchItems[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendViewHolder(
            ItemSearchRecommendBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}

/*
 * Holds one row binding and writes the given string into its text view.
 */
package net.melsara.category

import androidx.recyclerview.widget.RecyclerView
import net.melsara.databinding.ItemSearchRecommendBinding

class RecommendViewHolder(val binding: ItemSearchRecommendBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun onbind(data: String) {
        binding.textContent.text = data
    }
}

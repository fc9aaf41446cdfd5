/*
 * DiffUtil callback that matches paging items by equality; contents are never reported the same,
 * so each matched item is treated as changed and rebound.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.DiffUtil

class PagingItemDiffCallback : DiffUtil.ItemCallback<PagingViewModel.PagingItem>() {
    override fun areContentsTheSame(oldItem: PagingViewModel.PagingItem, newItem: PagingViewModel.PagingItem): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: PagingViewModel.PagingItem, newItem: PagingViewModel.PagingItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Compares ScreenItem entries for DiffUtil list updates.
 */
package net.melsara.main

import androidx.recyclerview.widget.DiffUtil
import net.melsara.data.ScreenItem

internal class DifferCallback : DiffUtil.ItemCallback<ScreenItem>() {
    override fun areItemsTheSame(oldItem: ScreenItem, newItem: ScreenItem): Boolean {
        // Only the same instance counts as the same item, so an equal copy is treated as a
        // different item.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ScreenItem, newItem: ScreenItem): Boolean {
        return oldItem == newItem
    }
}

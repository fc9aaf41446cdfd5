/*
 * View holder for the theme "all" card; bind leaves the inflated layout unchanged.
 */
package net.melsara.category.theme

import androidx.recyclerview.widget.RecyclerView

import net.melsara.databinding.LayoutThemeAllCardBinding

class AllHolder(val binding: LayoutThemeAllCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {

    }
}

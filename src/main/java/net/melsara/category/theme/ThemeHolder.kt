/*
 * Holds the plain theme card binding; the adapter sets its data directly and bind does nothing.
 */
package net.melsara.category.theme

import androidx.recyclerview.widget.RecyclerView
import net.melsara.databinding.LayoutThemeCardBinding

class ThemeHolder(binding: LayoutThemeCardBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: LayoutThemeCardBinding = binding
    fun bind() {

    }
}

/*
 * View holder for the theme photo card; bind leaves the inflated layout unchanged.
 */
package net.melsara.category.theme

import androidx.recyclerview.widget.RecyclerView

import net.melsara.databinding.LayoutThemePhotoCardBinding

class PhotoHolder(val binding: LayoutThemePhotoCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {

    }
}

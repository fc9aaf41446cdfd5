/*
 * Shows theme items in four card layouts chosen only by position: the first item gets the all
 * card, the second the photo card, the last the user-pick card, and the rest the plain card. The
 * layout id doubles as the view type, so onCreateViewHolder inflates that binding, gives it the
 * shared view model and wraps it in its holder, and onBindViewHolder then pushes the item at that
 * position in.
 */
package net.melsara.category.theme

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.ThemeItem
import net.melsara.R
import net.melsara.category.ThemeViewmodel
import net.melsara.databinding.LayoutThemeAllCardBinding
import net.melsara.databinding.LayoutThemeCardBinding
import net.melsara.databinding.LayoutThemePhotoCardBinding
import net.melsara.databinding.LayoutThemeUserPickBinding

class ThemeAdapter(
    val viewModel: ThemeViewmodel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<ThemeItem> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Ids are just positions, so an id follows the slot rather than the theme item in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.layout_theme_all_card
        } else if (position == 1) {
            R.layout.layout_theme_photo_card
        } else if (position == itemCount - 1) {
            R.layout.layout_theme_user_pick
        } else {
            R.layout.layout_theme_card
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllHolder) {
            // getOrNull skips binding for an out-of-range position instead of throwing, leaving
            // the holder's earlier data.
            items.getOrNull(position)?.let {
                holder.binding.setData(it)
            }
        } else if (holder is PhotoHolder) {
            items.getOrNull(position)?.let {
                holder.binding.setData(it)
            }
        } else if (holder is ThemeHolder) {
            items.getOrNull(position)?.let {
                holder.binding.data = it
            }
        } else if (holder is UserPickHolder) {
            items.getOrNull(position)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        return if (viewType == R.layout.layout_theme_all_card) {
            LayoutThemeAllCardBinding.inflate(inflater).also {
                it.vm = viewModel
            }.let {
                AllHolder(it)
            }
        } else if (viewType == R.layout.layout_theme_photo_card) {
            LayoutThemePhotoCardBinding.inflate(inflater).also {
                it.vm = viewModel
            }.let {
                PhotoHolder(it)
            }
        } else if (viewType == R.layout.layout_theme_user_pick) {
            LayoutThemeUserPickBinding.inflate(inflater).also {
                it.vm = viewModel
            }.let {
                UserPickHolder(it)
            }
        } else {
            LayoutThemeCardBinding.inflate(inflater).also {
                it.vm = viewModel
            }.let {
                ThemeHolder(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<ThemeItem>) {
        // The list is copied, so later changes to the caller's list only show after another
        // submitList call.
        items = list.toMutableList()
        notifyDataSetChanged()
    }


}

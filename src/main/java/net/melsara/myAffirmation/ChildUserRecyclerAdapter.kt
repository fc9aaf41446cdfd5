/*
 * Feeds the nested image strip of a list row, with one gallery cell per GalleryImage. Every holder
 * gets the same click callback, which receives the tapped position.
 */
package net.melsara.myAffirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.GalleryImage
import net.melsara.databinding.ItemGalleryBinding

class ChildUserRecyclerAdapter(var dataList: MutableList<GalleryImage>, val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ChildUserRecyclerViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChildUserRecyclerViewHolder).onBind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildUserRecyclerViewHolder(binding, onItemClick)
    }

}

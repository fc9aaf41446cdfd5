/*
 * Lets one adapter show rows of several layouts. The layout id of each item doubles as its view
 * type, and the factory is given that id to build the matching holder.
 */
package lib.page.core.util

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** A list adapter whose view type is the layout each item is shown with. */
open class GeneralAdapter<T>(
    diffUtilItemCallback: DiffUtil.ItemCallback<T>,
    private val viewHolderFactory: (Int, ViewGroup) -> GeneralViewHolder<T>,
    private val getResourceId: (T) -> Int,
) : ListAdapter<T, GeneralViewHolder<T>>(diffUtilItemCallback) {

    /**
     * Items that share a layout share recycled holders.
     */
    override fun getItemViewType(position: Int): Int = getResourceId(getItem(position))

    /**
     * viewType here is the layout id from getResourceId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder<T> =
        viewHolderFactory(viewType, parent)

    override fun onBindViewHolder(holder: GeneralViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }
}

package lib.page.core.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import net.melsara.BR

/** A row bound through data binding: its item is the layout's `data`, its model `vm`. */
open class GeneralViewHolder<T>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(item: T) {
        // The pending bindings run at once so the row has its content before it is measured, not
        // on the next frame.
        binding.setVariable(BR.data, item)
        binding.executePendingBindings()
    }

    companion object {
        /** Inflates the layout [layoutId] (the adapter's view type) with [viewModel] set. */
        @JvmStatic
        fun <T> create(parent: ViewGroup, layoutId: Int, viewModel: Any?): GeneralViewHolder<T> {
            // The layout takes the parent's layout params but is not attached; RecyclerView
            // attaches it itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            // vm is set once per holder and stays the same for every item later bound to it.
            binding.setVariable(BR.vm, viewModel)
            return GeneralViewHolder(binding)
        }
    }
}

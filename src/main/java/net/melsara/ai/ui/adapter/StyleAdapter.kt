/*
 * Shows TypedStyle items in a RecyclerView, using one of two row layouts chosen by the adapter's
 * Type plus a separate commentary row under LocalSetting. getItemViewType tags each item as Normal
 * or Commentary. onCreateViewHolder turns that tag and Type into a holder with an inflated
 * data-binding layout. The bind methods then push the item and the shared click callback into that
 * binding. List diffs run on the supplied executor through TypedStyleComparator. Its selection
 * payload lets the three-argument onBindViewHolder update only the selected state of LocalSetting
 * rows instead of rebinding them.
 */
package net.melsara.ai.ui.adapter

import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import net.melsara.R
import net.melsara.ai.data.model.TypedStyle
import net.melsara.ai.util.dpToPx
import net.melsara.databinding.ItemCommentatryCounselorBinding
import net.melsara.databinding.ItemCounselorBinding
import net.melsara.databinding.ItemRegenerateCounselorBinding

/**
 * The executor becomes the AsyncDifferConfig background executor, so submitted lists are diffed
 * there. type is fixed for the adapter's life and decides which holders are built and bound.
 */
class StyleAdapter(
    executor: Executor,
    private val type: Type,
    private val onClickItem: Function1<TypedStyle, Unit>,
) : ListAdapter<TypedStyle, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(TypedStyleComparator())
        .setBackgroundThreadExecutor(executor)
        .build()
) {
    /**
     * LocalSetting uses ItemCounselorBinding rows plus commentary rows, while RegenerateResponse
     * builds ItemRegenerateCounselorBinding rows for both view types.
     */
    enum class Type {
        LocalSetting, RegenerateResponse
    }

    enum class ItemType {
        Normal, Commentary
    }

    /**
     * View types are ItemType ordinals: a TypedStyle.Commentary item yields 1 and any other item
     * yields 0, whatever the adapter Type is.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (getItem(position) is TypedStyle.Commentary)
            ItemType.Commentary
        else
            ItemType.Normal).ordinal
    }

    class LocalSettingViewHolder(
        val binding: ItemCounselorBinding,
        private val onClickItem: Function1<TypedStyle, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings at the end applies the selected state, item, callback and
         * checkbox drawable id at once, rather than on the next frame.
         */
        fun bind(typedStyle: TypedStyle) {
            binding.root.isSelected = typedStyle.isSelected
            binding.typedStyle = typedStyle
            binding.onClickItem = onClickItem
            binding.itemStyleCheckboxDrawableId = R.drawable.item_style_checkbox
            // The layout-param casts throw if either view's params are not MarginLayoutParams;
            // runCatching drops that failure and binding continues. Only the top and bottom of
            // textView12 and the bottom of textView11 change; the other sides are read back from
            // the current params.
            kotlin.runCatching {
                // Non-Korean locales get adjusted margins and a smaller title text size
                if (Locale.getDefault().language != Locale.KOREAN.language) {
                    (binding.textView12.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            leftMargin, 18f.dpToPx(binding.root.context).roundToInt(), rightMargin,
                            10f.dpToPx(binding.root.context).roundToInt()
                        )
                    }
                    (binding.textView11.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(
                            leftMargin, topMargin, rightMargin,
                            18f.dpToPx(binding.root.context).roundToInt()
                        )
                    }
                    binding.textView12.setTextSize(COMPLEX_UNIT_SP, 16f)
                }
            }
            binding.executePendingBindings()
        }
    }

    class RegenerateResponseViewHolder(
        val binding: ItemRegenerateCounselorBinding,
        private val onClickItem: Function1<TypedStyle, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(typedStyle: TypedStyle) {
            binding.root.isSelected = typedStyle.isSelected
            binding.typedStyle = typedStyle
            binding.onClickItem = onClickItem
            binding.icAiCounselorChipNext = R.drawable.ic_ai_counselor_chip_next
            binding.executePendingBindings()
        }
    }

    class CommentaryCounselorViewHolder(
        val binding: ItemCommentatryCounselorBinding,
        private val onClickItem: Function1<TypedStyle, Unit>,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(commentary: TypedStyle.Commentary) {
            binding.commentary = commentary
            binding.onClickItem = onClickItem
            binding.executePendingBindings()
        }
    }

    /**
     * The casts rely on onCreateViewHolder having built the matching holder for the same item kind
     * and Type. Under RegenerateResponse a Commentary item takes the empty branch, so nothing is
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is TypedStyle.Commentary) {
            when (type) {
                Type.LocalSetting -> {
                    (holder as CommentaryCounselorViewHolder).bind(item)
                }
                else -> {}
            }
        } else {
            when (type) {
                Type.LocalSetting -> {
                    (holder as LocalSettingViewHolder).bind(item)
                }
                Type.RegenerateResponse -> {
                    (holder as RegenerateResponseViewHolder).bind(item)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RecyclerView passes back the value from getItemViewType, so index 0 gives Normal and 1
        // gives Commentary.
        return when (ItemType.values()[viewType]) {
            ItemType.Normal -> when (type) {
                Type.LocalSetting -> {
                    LocalSettingViewHolder(
                        ItemCounselorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), onClickItem
                    )
                }
                Type.RegenerateResponse -> RegenerateResponseViewHolder(
                    ItemRegenerateCounselorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickItem
                )
            }
            ItemType.Commentary -> when (type) {
                Type.LocalSetting -> {
                    CommentaryCounselorViewHolder(
                        ItemCommentatryCounselorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), onClickItem
                    )
                }
                // Under RegenerateResponse a Commentary view type still gets the regenerate row
                // layout, so both view types share it.
                Type.RegenerateResponse -> {
                    RegenerateResponseViewHolder(
                        ItemRegenerateCounselorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ), onClickItem
                    )
                }
            }
        }
    }

    /**
     * Commentary items and RegenerateResponse rows always get a full rebind. A LocalSetting row is
     * fully rebound only when payloads is empty. Otherwise only isSelected is copied onto its root
     * and the other bound fields stay as they were. Example: if an item with the same id changes
     * only isSelected from false to true, the payload is "selection" and only the selected state
     * flips.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        if (item is TypedStyle.Commentary) {
            onBindViewHolder(holder, position)
        } else {
            when (type) {
                Type.LocalSetting -> {
                    if (payloads.isEmpty()) {
                        onBindViewHolder(holder, position)
                    } else {
                        (holder as LocalSettingViewHolder).binding.root.isSelected = getItem(position).isSelected
                    }
                }
                Type.RegenerateResponse -> {
                    onBindViewHolder(holder, position)

                }
            }
        }
    }


    class TypedStyleComparator : DiffUtil.ItemCallback<TypedStyle>() {
        override fun areItemsTheSame(oldItem: TypedStyle, newItem: TypedStyle): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TypedStyle, newItem: TypedStyle): Boolean =
            oldItem == newItem

        /**
         * DiffUtil asks for a payload only for pairs with equal ids whose contents differ. The
         * string's value is never read; the partial bind checks only that payloads is non-empty.
         * Returning null leads to an empty payload list and a full rebind.
         */
        override fun getChangePayload(oldItem: TypedStyle, newItem: TypedStyle): Any? {
            return if (oldItem.isSelected != newItem.isSelected) {
                "selection"
            } else {
                null
            }
        }
    }
}

/*
 * Shows a list of CategoryItem rows in a RecyclerView, either as grid cards or as list rows. Which
 * layout is used depends on a string preference that is read when the adapter is built and read
 * again on every submitList call. Rows come from an AsyncListDiffer, and each bind call picks the
 * row's background, category image, title and count text, plus its selected stroke and check mark.
 * Clicks are passed out through three nullable callbacks that the hosting screen assigns.
 */
package net.melsara.category

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.CategoryItem
import lib.page.core.Globals
import com.bumptech.glide.request.RequestOptions
import lib.page.core.PrefsStore
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.R
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_FAVORITE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_FAVORITE_QUOTE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_CONTENT
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_GOAL
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_IDEA
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_QUOTE
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_THANK
import net.melsara.category.CategoryViewModel.Companion.CODE_CATEGORY_MY_TODO
import net.melsara.databinding.LayoutCategoryGridItemBinding
import net.melsara.databinding.LayoutCategoryListItemBinding
import net.melsara.room.model.Category

class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read here only in the bind log message.
     */
    var bigCategory = 0

    /**
     * The selected drawable and isSelected = true are applied only when the item is both selected
     * and clickable. Any other combination falls back to the selector drawable, so a selected item
     * that is not clickable looks unselected. Passing null as the theme loads the drawable without
     * theme attributes.
     */
    fun changeResourece(view:View, isSelected:Boolean, isClickEnable: Boolean = true){
        if(isSelected && isClickEnable){
            view.background = view.resources.getDrawable(R.drawable.bg_select_bible_focus_image_selected, null)
            view.isSelected = true
        }else {
            view.background =
                view.resources.getDrawable(R.drawable.bg_select_bible_focus_image_selector, null)
            view.isSelected = false
        }
    }

    /**
     * Grid card holder, created for view type 0.
     */
    inner class ViewHolderTypeNormalImage(val binding: LayoutCategoryGridItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.onThrottleClick {
                // Passes absoluteAdapterPosition to the callback. RecyclerView reports NO_POSITION
                // (-1) for a holder that has already been removed, so callers should check for
                // that value.
                onClickCategoryPos?.invoke(absoluteAdapterPosition)
            }

        }

        /**
         * Copied from the item on each bind, because holders are recycled across items.
         */
        var isClickEnable = true
        fun bind(data: CategoryItem, position: Int) {

            CLog.e("bind : $data")
            isClickEnable = data.isClickEnable
            changeResourece(binding.imgStroke, data.isSelected, isClickEnable)
            val item: Category = data.category
            val categoryCode = item.categoryCode

            // This must run before the title is parsed: the parsing below reads fieldAdd's
            // visibility to decide which count view gets the text.
            binding.fieldAdd.visibility = if (checkMyListCategory(categoryCode)) View.VISIBLE else View.GONE
            binding.imgCheck.visibility = if (data.isSelected && isClickEnable) View.VISIBLE else View.GONE

            // A name such as "Morning (12)" splits on "(" into "Morning " and "12)". The title
            // becomes "Morning " and the count becomes "(12)". Anything after a second "(" is
            // dropped.
            item.categoryName?.apply {
                if (contains("(", false)) {
                    val arr = split("(")
                    val title = arr.getOrNull(0) as String
                    binding.textTitle.text = title
                    // My-list cards show the add button, so their count goes into textCount1. All
                    // other cards use textCount2. Exactly one of the two count views is left
                    // visible.
                    if ( binding.fieldAdd.visibility == View .VISIBLE){
                        binding.textCount1.text = "(" +  ((arr.getOrNull(1) as String) )
                    }else{
                        binding.textCount2.text = "(" + ((arr.getOrNull(1) as String) )
                    }
                    binding.textCount1.visibility = if ( binding.fieldAdd.visibility == View .VISIBLE) View.VISIBLE else View.GONE
                    binding.textCount2.visibility = if ( binding.fieldAdd.visibility == View .VISIBLE) View.GONE else View.VISIBLE
                } else {
                    binding.textCount1.visibility = View.GONE
                    binding.textCount2.visibility = View.GONE
                    binding.textTitle.text = item.categoryName
                }
            }

            try {
                // subjectCode is checked before the favorite codes, so a favorite category with
                // subjectCode 2 gets the quote gradient. Codes that match no branch get the
                // my-list gradient.
                var bg = if (item.subjectCode == 1)
                    R.drawable.bg_affirmation_grid_grdient
                else if (item.subjectCode == 2)
                    R.drawable.bg_quote_grid_grdient
                else if (categoryCode == CODE_CATEGORY_FAVORITE) R.drawable.bg_affirmation_grid_grdient
                else if (categoryCode == CODE_CATEGORY_FAVORITE_QUOTE) R.drawable.bg_quote_grid_grdient
                else R.drawable.bg_mylist_grid_grdient
                // The gradient is center-cropped and then given rounded corners, with the radius
                // taken from UiUtil.getPixel(10).
                Glide.with(binding.root.getContext())
                    .load(bg)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                UiUtil.getPixel(10)
                            )
                        )
                    ).into(binding.imgBg)
                // The drawable is looked up by name, so category code 5 resolves
                // "category_img_5_grid". getIdentifier returns 0 when no drawable has that name.
                binding.imgCategory.setImageResource(
                    binding.root.resources.getIdentifier(
                        "category_img_${categoryCode}_grid",
                        "drawable",
                        binding.root.context.packageName
                    )
                )
            }catch (e: Exception){
                // If any step in the try block throws, the card falls back to the generic category
                // background.
                binding.imgBg.setImageResource(R.drawable.category)
            }
            
            // Listeners are set again on every bind, so a recycled holder always reports the item
            // it currently shows.
            binding.fieldAdd.onThrottleClick {
                onClickMyAffirmation?.invoke(data)
                EventLogger.sendEventLog("click_add_mylist_${data.category.categoryCode}")
            }
            binding.root.setOnClickListener {
                if (isClickEnable) {
                    onClickCategory?.invoke(data)
                } else {
                    onClickCategory?.invoke(data)
                }
            }

            // The "new" badge stays hidden whether or not the code is listed
            binding.textNew.visibility = if(categoryCode in Globals.mConstants.categoryCodes) View.GONE else View.GONE
        }
    }

    /**
     * List row holder, created for view type 1. It uses the same name parsing and background rules
     * as the grid card, but with list-style drawables and a single count view.
     */
    inner class ViewHolderTypeNormalText(val binding: LayoutCategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isClickEnable = true
        fun bind(data: CategoryItem, position: Int) {
            isClickEnable = data.isClickEnable
            changeResourece(binding.imgStroke, data.isSelected, isClickEnable)

            binding.imgCheck.visibility = if (data.isSelected && isClickEnable) View.VISIBLE else View.GONE

            val item: Category = data.category
            item.categoryName?.apply {
                if (contains("(", false)) {
                    val arr = split("(")
                    binding.textTitle.text = arr.getOrNull(0) as String
                    // The same split as the grid: "Morning (12)" gives the title "Morning " and
                    // the count "(12)".
                    binding.textCount.text =  "(" + (arr.getOrNull(1) as String )
                    binding.textCount.visibility = View.VISIBLE
                } else {
                    binding.textCount.visibility = View.GONE
                    binding.textTitle.text = item.categoryName
                }
            }

            try {
                val categoryCode = item.categoryCode
                var bg = if (item.subjectCode == 1)
                    R.drawable.bg_affirmation_list_grdient
                else if (item.subjectCode == 2)
                    R.drawable.bg_quote_list_grdient
                else if (categoryCode == CODE_CATEGORY_FAVORITE) R.drawable.bg_affirmation_list_grdient
                else if (categoryCode == CODE_CATEGORY_FAVORITE_QUOTE) R.drawable.bg_quote_list_grdient
                else R.drawable.bg_mylist_list_grdient
                Glide.with(binding.root.getContext())
                    .load(bg)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(
                                UiUtil.getPixel(10)
                            )
                        )
                    ).into(binding.imgBg)
                binding.imgCategory.setImageResource(
                    binding.root.resources.getIdentifier(
                        "category_img_${categoryCode}_linear",
                        "drawable",
                        binding.root.context.packageName
                    )
                )
            }catch (e: Exception){
                binding.imgBg.setImageResource(R.drawable.category)
            }
            
            // Here the add button's visibility is set after the title, because the list row's
            // count view does not depend on it.
            binding.fieldAdd.visibility = if (checkMyListCategory(item.categoryCode)) View.VISIBLE else View.GONE

            binding.fieldAdd.onThrottleClick{
                EventLogger.sendEventLog("click_add_mylist_${data.category.categoryCode}")
                onClickMyAffirmation?.invoke(data)
            }


            binding.root.setOnClickListener {
                if (isClickEnable) {
                    onClickCategory?.invoke(data)
                } else {
                    onClickCategory?.invoke(data)
                }
            }

            // The "new" badge stays hidden whether or not the code is listed
            binding.textNew.visibility = if(item.categoryCode in Globals.mConstants.categoryCodes) View.GONE else View.GONE
        }
    }
    /**
     * True only for the six my-list category codes. These are the only categories whose rows show
     * the add button.
     */
    fun checkMyListCategory(categoryCode  : Int): Boolean {
        return categoryCode == CODE_CATEGORY_MY_CONTENT ||
                categoryCode == CODE_CATEGORY_MY_QUOTE ||
                categoryCode == CODE_CATEGORY_MY_GOAL ||
                categoryCode == CODE_CATEGORY_MY_TODO ||
                categoryCode == CODE_CATEGORY_MY_IDEA ||
                categoryCode == CODE_CATEGORY_MY_THANK
    }

    /**
     * This is declared before asyncListDiffer on purpose. Property initializers run in declaration
     * order, and the differ needs this callback when it is constructed.
     */
    val differCallback: DiffUtil.ItemCallback<CategoryItem> = object : DiffUtil.ItemCallback<CategoryItem>() {
        override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean {
            // Items match only when they are the same instance. A new CategoryItem object with
            // equal contents is therefore treated as a removal plus an insertion, not as a change.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem): Boolean{
            return oldItem == newItem
        }
    }

    /**
     * The differ owns the current list. The count, the position lookups and binding all read
     * currentList rather than a separate copy.
     */
    val asyncListDiffer = AsyncListDiffer(this, differCallback)
    fun submitList(newItemList: List<CategoryItem>, onCommitted: Runnable? = null) {
        // The layout mode is refreshed before diffing, so rows bound from the new list report the
        // matching view type.
        isImage = PrefsStore.getString("DIALOG_CATEGORY_SHOWT_TYPE", "text") == "image"
        asyncListDiffer.submitList(newItemList, onCommitted)
    }
    override fun getItemCount(): Int {
        return asyncListDiffer.currentList.size
    }

    override fun getItemId(position: Int): Long {
        // The ID is just the row position, so it changes whenever rows move.
        return position.toLong()
    }

    fun getItemPosition(categoryCode:Int): Int{
        // Returns -1 when no row has the given category code.
        return asyncListDiffer.currentList.indexOfFirst { it.category.categoryCode == categoryCode }
    }
    /**
     * Every row has the same view type: 0 for the grid card in image mode, 1 for the list row
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int = if(isImage) 0 else 1

    /**
     * This is true only when the stored preference equals "image". A missing preference defaults
     * to "text", which selects list rows.
     */
    var isImage:Boolean = PrefsStore.getString("DIALOG_CATEGORY_SHOWT_TYPE", "text")=="image"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row is read from the differ's current list at the position RecyclerView passes in.
        val itemView = asyncListDiffer.currentList[position]
        CLog.d("JDOE", "sk $bigCategory 인데 지금 바인드됨")
        when (holder) {
            is ViewHolderTypeNormalImage -> {
                holder.bind(itemView, position)
            }
            is ViewHolderTypeNormalText -> {
                holder.bind(itemView, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates a grid card and anything else inflates a list row, matching
        // getItemViewType. attachToRoot is false because RecyclerView attaches the view itself.
        val holder = if (viewType == 0) {
            val binding = LayoutCategoryGridItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderTypeNormalImage(binding)
        } else {
            val binding = LayoutCategoryListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolderTypeNormalText(binding)
        }
        return holder
    }

    /**
     * Called with the bound item when a row's root view is clicked.
     */
    var onClickCategory: ((CategoryItem) -> Unit)? = null
    /**
     * Called with the bound item when the add button is clicked. That button is visible only on
     * my-list categories.
     */
    var onClickMyAffirmation: ((CategoryItem) -> Unit)? = null
    /**
     * Called with the adapter position from the grid card's throttled root click, which is
     * registered once per holder.
     */
    var onClickCategoryPos: ((pos:Int) -> Unit)? = null
}

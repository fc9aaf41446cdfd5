/*
 * Shows one gallery image, loaded with Glide, center-cropped and with corners rounded by
 * UiUtil.getPixel(6). Throttled taps are reported to the adapter's callback.
 */
package net.melsara.myAffirmation

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.GalleryImage
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import lib.page.core.util.UiUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import net.melsara.databinding.ItemGalleryBinding

class ChildUserRecyclerViewHolder(val mBinding: ItemGalleryBinding, val onItemClick: (Int)->Unit) :
    RecyclerView.ViewHolder(mBinding.root) {
    init {
        mBinding.root.onThrottleClick {
            // The position is read when the tap happens, not when the holder is bound, so it
            // matches the holder's current place in the adapter.
            onItemClick.invoke(absoluteAdapterPosition)
        }
    }

    fun onBind(itemData: GalleryImage) {
        val context = mBinding.root.context
        Glide.with(context)
            .load(itemData.url)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(UiUtil.getPixel(6))))
            .into(mBinding.img)
    }
}

/*
 * Data-binding adapters for theme cards. One loads a background's sample photo by index,
 * center-cropped with rounded corners, and falls back to built-in drawables. The others mark a
 * card selected from its theme item's flag.
 */
package lib.page.core

import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import lib.page.core.util.UiUtil

import net.melsara.R

object ThemeBindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["bindPhotoSampleUrl", "bindPhotoSampleIndex"])
    fun bindImage(view: ImageView, data: Background?, index: Int) {
        // getOrNull returns null for a null background, a missing list or an out-of-range index;
        // index 3 with two URLs takes the fallback branch.
        val photoUrl = data?.imgUrls?.getOrNull(index)
        // 사진이 없는 경우 및 다운로드 실패 시 처리 추가 필요
        if (photoUrl != null) {
            Glide.with(view.context)
                .load(photoUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(UiUtil.getPixel(10))))
                .into(view)
        } else {
            // 사진을 받지 못한 경우
            if (index == 0)
                // Index 0 falls back to the default personal-photo drawable, and any other index
                // to the first-photo theme background.
                view.setImageResource(R.drawable.ic_default_my_photo)
            else
                view.setImageResource(R.drawable.bg_first_photo_theme)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindBGRadio"])
    fun bindCard(view: CardView, data: ThemeItem?) {
        // A null item or a null selected flag leaves the card unselected.
        view.isSelected = data?.selected == true
    }

    /** The user's own pick card shows its selection the same way. */
    @JvmStatic
    fun bindTheme(view: CardView, data: ThemeItem?) = bindCard(view, data)
}

/*
 * Shows a gallery wallpaper as the background. It makes the image visible, records the photo URI
 * on the view model, loads that URI with Glide and resets the slider thumb to the default
 * drawable.
 */
package net.melsara.main

import android.view.View
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import lib.page.core.GalleryEntity
import lib.page.core.util.CLog
import net.melsara.R

/**
 * Glide 로 wallpaper URL 로드 + viewModel + slider thumb 갱신.
 */
class WallpaperImageLoader(
    private val activity: MainActivity,
    private val wallpaper: GalleryEntity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.image.visibility = View.VISIBLE
        activity.viewModel.randomImageUrl = wallpaper.photoUri
        // Glide loads the image asynchronously, so this call returns before the image appears.
        Glide.with(activity).load(wallpaper.photoUri).into(activity.binding.image)
        CLog.d("wallPaperName userpohot")
        activity.binding.bgSliderThumb.setBackgroundResource(R.drawable.default_bg_slide_thumb)
    }
}

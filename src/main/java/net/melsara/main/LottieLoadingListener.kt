/*
 * Hides the Lottie loading animation in an image item when a Glide load ends, whether it fails or
 * succeeds.
 */
package net.melsara.main

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener
import net.melsara.databinding.ItemMainImageBinding

class LottieLoadingListener(
    private val binding: ItemMainImageBinding
) : RequestListener<Drawable> {
    /**
     * Pausing first stops the animation while hidden; returning false lets Glide still pass the
     * failure on to the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = binding.loadingLottie.run {
        pauseAnimation()
        visibility = View.GONE
        false
    }

    /**
     * Same teardown as on failure; false lets Glide still set the drawable on the target.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = (resource as Drawable?).let {
        binding.loadingLottie.run {
            pauseAnimation()
            visibility = View.GONE
            false
        }
    }
}

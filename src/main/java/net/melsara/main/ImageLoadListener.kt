/*
 * Glide request listener that stops and hides the loading animation in an image item once the load
 * either succeeds or fails.
 */
package net.melsara.main

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.view.View
import net.melsara.databinding.ItemMainImageBinding

internal class ImageLoadListener(
    private val binding: ItemMainImageBinding
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        binding.loadingLottie.pauseAnimation()
        binding.loadingLottie.setVisibility(View.GONE)
        // Returning false lets Glide go on to update the target itself, for example with an error
        // drawable if one is set.
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                 isFirstResource: Boolean): Boolean {
        binding.loadingLottie.pauseAnimation()
        binding.loadingLottie.setVisibility(View.GONE)
        // Returning false here too, so Glide still puts the loaded drawable on the target.
        return false
    }
}

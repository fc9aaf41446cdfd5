package net.melsara.main

import android.graphics.drawable.Drawable
import android.view.View
import lib.page.core.a02
import lib.page.core.db0
import lib.page.core.om4
import lib.page.core.xw3
import net.melsara.databinding.ItemMainImageBinding

class LottieLoadingListener(
    private val binding: ItemMainImageBinding
) : xw3 {
    /**
     * Stops and hides the loading animation on failure; returning false lets the failure pass on
     * to the target.
     */
    override fun onLoadFailed(e: a02?, model: Any?, target: om4, isFirstResource: Boolean) = binding.loadingLottie.run {
        pauseAnimation()
        visibility = View.GONE
        false
    }

    /**
     * Success hides the loading animation the same way failure does; returning false leaves the
     * image target to set the drawable.
     */
    override fun onResourceReady(resource: Any?, model: Any?, target: om4, dataSource: db0, isFirstResource: Boolean) = (resource as Drawable?).let {
        binding.loadingLottie.run {
            pauseAnimation()
            visibility = View.GONE
            false
        }
    }
}

/*
 * A Glide listener for the idiom fragment's main image: when loading fails, imgMain's height
 * becomes WRAP_CONTENT, and when loading succeeds, nothing is changed.
 */
package com.callalin.delivery.view

import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DeliveryIdiomGlideListener(val fragment: DeliveryIdiomFragment) : RequestListener<Drawable> {
    /**
     * The cast below assumes imgMain's layout params are LinearLayout.LayoutParams; with any other
     * parent layout it throws ClassCastException.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Let the image view shrink to its content when the image cannot be loaded.
        fragment.binding.imgMain.apply {
            (layoutParams as LinearLayout.LayoutParams).height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false lets Glide set the loaded drawable on the target as usual.
        return false
    }
}

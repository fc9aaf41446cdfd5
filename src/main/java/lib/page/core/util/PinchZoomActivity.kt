/*
 * Opens a full-screen PhotoView over the layout and loads into it the image named by the IMG_URL
 * extra.
 */
package lib.page.core.util

import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import lib.page.core.BaseActivity2
import lib.page.core.databinding.ActivityPinchZoomBinding

/** Shows the image at IMG_URL full screen, to zoom with two fingers; a tap closes it. */
class PinchZoomActivity : BaseActivity2() {
    lateinit var binding: ActivityPinchZoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinchZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The PhotoView is added on top of the inflated root and fills it, because the layout
        // itself holds no zoom view.
        val photo = PhotoView(this)
        (binding.root as ViewGroup).addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Glide.with(this).load(intent.getStringExtra(IMG_URL)).into(photo)
        // Any tap on the photo closes the screen.
        photo.setOnClickListener { finish() }
    }

    companion object {
        const val IMG_URL = "IMG_URL"
    }
}

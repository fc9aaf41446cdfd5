package lib.page.core

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /** Loads the image at path into view; a null path clears it. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        // Glide ties the load to the view's lifecycle and replaces any earlier load into the same
        // view.
        Glide.with(view).load(path).into(view)
    }
}

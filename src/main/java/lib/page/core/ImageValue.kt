/*
 * Holds an image as either a PictureDrawable or a Bitmap. Each variant's toString names its kind
 * together with the wrapped value.
 */
package lib.page.core

import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable

sealed interface ImageValue {

    data class PictureDrawableValue(val drawable: PictureDrawable) : ImageValue {
        override fun toString(): String = "PictureDrawable(value=$drawable)"
    }

    data class BitmapValue(val bitmap: Bitmap) : ImageValue {
        override fun toString(): String = "Bitmap(value=$bitmap)"
    }
}

/*
 * Shows a loaded resource in an ImageView by treating the resource as a Bitmap.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageViewTarget {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * resource must be a Bitmap, or the cast throws ClassCastException.
     */
    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageBitmap((Bitmap) resource);
    }
}

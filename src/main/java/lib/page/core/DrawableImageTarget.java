package lib.page.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Image view target that shows the loaded drawable.
 */
public final class DrawableImageTarget extends BaseImageViewTarget {
    /**
     * The constructor for the target.
     *
     * @param view The view to use.
     */
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * resource must be a Drawable or null. null clears the image, and any other type throws
     * ClassCastException.
     */
    @Override
    public final void setResource(@Nullable Object resource) {
        Drawable myDrawable = ((Drawable) resource);

        ((ImageView) view).setImageDrawable(myDrawable);
    }
}

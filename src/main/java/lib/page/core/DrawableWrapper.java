/*
 * Wraps a drawable, which must not be null, as a resource that hands out copies and can prepare
 * its bitmap before drawing.
 */
package lib.page.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableWrapper<T extends Drawable> implements Resource2, Initializable {
    public final T drawable;

    public DrawableWrapper(T drawable) {
        Preconditions2.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final Object get() {
        T drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        // When the drawable has a constant state, each call gets a new drawable built from it.
        // Otherwise the same stored instance is returned every time.
        return constantState == null ? drawable : constantState.newDrawable();
    }

    @Override // lib.page.core.Initializable
    public void initialize() {
        Bitmap bitmap;
        T drawable = this.drawable;
        // Only bitmap drawables and animated drawables have a bitmap to prepare, and an animated
        // one uses its first frame. Any other type returns without doing anything.
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (!(drawable instanceof AnimatedDrawable)) {
            return;
        } else {
            bitmap = ((AnimatedDrawable) drawable).state.frameLoader.firstFrame;
        }
        bitmap.prepareToDraw();
    }
}

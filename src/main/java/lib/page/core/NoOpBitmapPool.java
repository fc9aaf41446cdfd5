/*
 * A BitmapPool that keeps nothing. Every get allocates a new Bitmap, and every put recycles the
 * bitmap it is given, so a caller must not use a bitmap after handing it back.
 */
package lib.page.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class NoOpBitmapPool implements BitmapPool {
    @Override
    public final void clearMemory() {
    }

    @Override
    public final void trimMemory(final int i) {
    }

    @NonNull
    @Override
    public final Bitmap get(final int w, final int h, final Bitmap.Config a) {
        return Bitmap.createBitmap(w, h, a);
    }

    /**
     * Freshly created bitmaps start cleared, so this behaves exactly like get.
     */
    @NonNull
    @Override
    public final Bitmap getDirty(final int w, final int h, final Bitmap.Config a) {
        return Bitmap.createBitmap(w, h, a);
    }

    @Override
    public void put(final Bitmap bitmap) {
        bitmap.recycle();
    }
}

/*
 * Base for transformations on Bitmap resources: transform checks the target size, resolves
 * placeholder dimensions, passes the pixel work to transformBitmap and wraps the result.
 */
package lib.page.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    @NonNull
    public final Resource2 transform(@NonNull RequestContext glide, @NonNull Resource2 resource, int outWidth, int outHeight) {
        if (SizeValidator.isValidDimensions(outWidth, outHeight)) {
            GlideHolder c = GlideHolder.get(glide);
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE is replaced by the source size; a 640x480 bitmap with outWidth
            // MIN_VALUE and outHeight 200, if it passes the check, reaches transformBitmap as 640
            // by 200.
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(c.bitmapPool, bitmap, outWidth, outHeight);
            // Getting the input bitmap back means nothing changed, so the original resource is
            // returned without wrapping it again.
            if (bitmap.equals(transformBitmap)) {
                return resource;
            }
            return BitmapResourceFactory.obtain(transformBitmap, c.bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    /**
     * Subclasses produce the output bitmap using the given pool; returning the input bitmap
     * signals no change.
     */
    public abstract Bitmap transformBitmap(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int outWidth, int outHeight);
}

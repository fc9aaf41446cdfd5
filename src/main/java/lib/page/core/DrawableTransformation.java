/*
 * Applies a Bitmap transformation to Drawable resources. It draws the drawable into a bitmap from
 * the pool, transforms that bitmap, and wraps the result back as a drawable resource. If
 * conversion yields null, required decides whether to throw or to return the input unchanged.
 * Equality, hash code and the disk cache key come only from the wrapped transformation, so
 * required never affects them.
 */
package lib.page.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean required;

    public DrawableTransformation(Transformation<Bitmap> transformation, boolean required) {
        this.bitmapTransformation = transformation;
        this.required = required;
    }

    @Override
    @NonNull
    public Resource transform(@NonNull TransformContext context, @NonNull Resource resource, int width, int height) {
        BitmapPool bitmapPool = ImageLoader.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        // The drawable is converted at the target width and height, and a null result is handled
        // just below.
        BitmapResource bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, width, height);
        if (bitmapResource == null) {
            if (this.required) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource transformed = this.bitmapTransformation.transform(context, bitmapResource, width, height);
        // If the result equals the converted bitmap, the transformation changed nothing. The
        // temporary resource is then recycled and the original drawable resource is returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        // Otherwise the transformed bitmap is wrapped as a drawable resource using the context's
        // Resources.
        return new BitmapDrawableResource(resources, transformed);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            DrawableTransformation drawableTransformation = (DrawableTransformation) obj;
            return this.bitmapTransformation.equals(drawableTransformation.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}

/*
 * Decodes `android.resource` URIs into bitmaps. `handles` accepts only that scheme, and `decode`
 * looks the URI up in the drawable cache, then hands the cached drawable, the bitmap pool and the
 * requested size to `DrawableToBitmapConverter`.
 */
package lib.page.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AndroidResourceLoader implements ResourceDecoder {
    public final DrawableResourceCache resourceCache;
    public final BitmapPool bitmapPool;

    public AndroidResourceLoader(DrawableResourceCache resourceCache, BitmapPool bitmapPool) {
        this.resourceCache = resourceCache;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(@NonNull Object data, @NonNull Options2 options) {
        // data must be a `Uri`; any other type fails this cast with a `ClassCastException`.
        return "android.resource".equals(((Uri) data).getScheme());
    }

    @Override
    @Nullable
    public final Resource decode(@NonNull Object data, int width, int height,
                            @NonNull Options2 options) {
        Uri uri = (Uri) data;

        Resource<Drawable> resource = resourceCache.get(uri);
        // A cache miss returns null rather than throwing, so callers must accept an absent result.
        return resource == null ? null : DrawableToBitmapConverter.convert(bitmapPool, resource.get(), width, height);
    }
}

/*
 * Wraps a listener for one image id. On success it puts the bitmap into the loader's memory cache
 * under that id and then passes it on. On failure it gives the message and the wrapped listener to
 * FailureReporter and caches nothing.
 */
package lib.page.core;

import android.graphics.Bitmap;

import com.taboola.android.tblnative.TBLRecommendationItem$c;

public final class ImageLoadCallback implements BitmapLoadListener {
    public final String id;
    public final BitmapLoadListener callback;
    public final ImageLoader owner;

    public ImageLoadCallback(ImageLoader imageLoader, String str, TBLRecommendationItem$c itemCallback) {
        this.owner = imageLoader;
        this.id = str;
        this.callback = itemCallback;
    }

    @Override
    public final void onSuccess(Bitmap bitmap) {
        ImageLoader owner = this.owner;
        String id = this.id;
        // The bitmap is cached first, so it is already in the cache when the wrapped listener
        // runs.
        owner.memoryCache.put(id, bitmap);
        this.callback.onSuccess(bitmap);
    }

    @Override
    public final void onFailure(String str) {
        BitmapLoadListener listener = this.callback;
        FailureReporter.report(null, listener, str, false);
    }
}

package lib.page.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * The ImageLoader can download and cache images for smoother delivery to the
 * ImageView.
 */
public final class ImageLoader {

    public static ImageLoader instance = null;
    public final ImageDisplay display;
    public final BitmapMemoryCache memoryCache;
    public final ImageDownloader loader;

    public ImageLoader() {
        this.display = new ImageDisplay();
        this.memoryCache = new BitmapMemoryCache();
        this.loader = new ImageDownloader();
    }

    /**
     * @param key      The string source of the image to be downloaded
     * @param view     The ImageView to which the image will be set
     * @param cached   True to show the placeholder bitmap on the view first
     * @param callback A callback notified of the result. Can be null.
     */
    public void loadBitmap(final String key, final ImageView view, boolean cached, @Nullable final ImageLoadCallback callback) {
        // Show the placeholder bitmap
        if (cached) {
            Bitmap placeholder = display.placeholder.bitmap;
            if (placeholder != null && view != null) {
                view.setImageBitmap(placeholder);
            }
        }

        // Check memory cache for bitmap
        boolean empty = TextUtils.isEmpty(key);
        String tag = BitmapMemoryCache.TAG;
        Bitmap bitmap;
        if (empty) {
            Logger.warn(tag, "saveBitmapInCache() | Cache cannot load null key.");
            bitmap = null;
        } else {
            bitmap = (Bitmap) memoryCache.cache.get(key);
            if (bitmap != null) {
                Logger.debug(tag, "loadBitmapFromCache() | Returning bitmap from cache (Shortened: " + StringShortener.shorten(key) + ")");
            } else {
                Logger.debug(tag, "loadBitmapFromCache() | No Bitmap in cache (Shortened: " + StringShortener.shorten(key) + ")");
                bitmap = null;
            }
        }
        // A cache hit is reported as true, and no download starts. callback may be null.
        if (bitmap != null) {
            ImageDisplay.showBitmapOnView(bitmap, view, callback);
            LoadResultReporter.report(bitmap, callback, null, true);
            return;
        }

        // Otherwise download and display the bitmap
        ImageLoadCallback downloaderCallback = new ImageLoadCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                ImageDisplay.showBitmapOnView(bitmap, view, callback);
                memoryCache.saveBitmapInCache(key, bitmap);
            }

            @Override
            public void onFailure(String errorMessage) {
                LoadResultReporter.report(null, callback, errorMessage, false);
            }
        };
        loader.download(key, view, downloaderCallback);
    }
}

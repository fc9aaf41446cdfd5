/*
 * A disk cache factory that keeps a Context and the fixed cache name "image_manager_disk_cache";
 * it declares no methods of its own.
 */
package lib.page.core;

import android.content.Context;

public final class ImageDiskCacheFactory
        implements DiskCache.Factory {

    public final String cacheName;
    public final Context context;

    public ImageDiskCacheFactory(Context context) {
        this.context = context;
        this.cacheName = "image_manager_disk_cache";
    }
}

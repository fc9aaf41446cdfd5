/*
 * Contract for transforming a resource to a target width and height; implementations are also
 * cache keys.
 */
package lib.page.core;

import androidx.annotation.NonNull;

public interface Transformation<T> extends CacheKey {
    @NonNull
    Resource2 transform(@NonNull RequestContext glide, @NonNull Resource2 resource, int outWidth, int outHeight);
}

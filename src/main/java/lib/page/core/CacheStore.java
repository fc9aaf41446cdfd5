/*
 * Contract for a keyed file cache: look up a file by key, or write a value under a key. getFile
 * may return null, so callers must handle that case.
 */
package lib.page.core;

import androidx.annotation.Nullable;

import java.io.File;

public interface CacheStore {
    @Nullable
    File getFile(CacheKey key);

    void write(CacheKey key, CacheValue2 value);

    public interface Marker {
    }
}

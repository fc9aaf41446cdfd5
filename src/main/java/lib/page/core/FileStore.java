/*
 * Cache storage contract: put stores an entry under a key, and getFile returns that key's file or
 * null.
 */
package lib.page.core;

import androidx.annotation.Nullable;

import java.io.File;

public interface FileStore {
    void put(CacheKey2 key, CacheEntry entry);

    @Nullable File getFile(CacheKey2 key);

    interface StoreMarker {}

}

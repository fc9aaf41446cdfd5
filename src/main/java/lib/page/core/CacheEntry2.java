/*
 * Pairs a timestamp with a map from string keys to Marker values. The one-argument constructor
 * supplies an empty ArrayMap, and a map passed in is stored by reference, so callers share it.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.Map;

public final class CacheEntry2 {
    @NonNull
    public final Map<String, Marker> entries;
    public final long timestamp;

    public CacheEntry2(long timestamp2) {
        this(new ArrayMap(), timestamp2);
    }

    public CacheEntry2(@NonNull Map map, long timestamp2) {
        this.timestamp = timestamp2;
        this.entries = map;
    }

    public interface Marker {
    }
}

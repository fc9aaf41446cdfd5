/*
 * Single shared instance, created lazily through a holder class, holding a concurrent map and a
 * reference queue for CacheValue.
 */
package lib.page.core;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class WeakTargetRegistry {
    public final ConcurrentHashMap activeResources = new ConcurrentHashMap();
    public final ReferenceQueue<CacheValue> referenceQueue = new ReferenceQueue<>();

    public static final class SingletonHolder {
        /**
         * Created the first time SingletonHolder is accessed; class initialization runs once, so
         * every caller gets the same instance.
         */
        public static final WeakTargetRegistry instance = new WeakTargetRegistry();
    }
}

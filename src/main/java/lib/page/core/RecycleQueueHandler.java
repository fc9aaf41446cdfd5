/*
 * Bounded cache built with limit 500, whose recycle hook puts each key back on the shared static
 * KEY_QUEUE and ignores the value.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RecycleQueueHandler extends BoundedCache {
    public RecycleQueueHandler() {
        super(500L);
    }

    @Override
    public final void recycle(@NonNull Object item, @Nullable Object value) {
        KeyedCache.Key key = (KeyedCache.Key) item;
        ArrayDeque queue = KeyedCache.Key.KEY_QUEUE;
        // The queue is static and shared, so the offer is made under its lock.
        synchronized (queue) {
            queue.offer(key);
        }
    }
}

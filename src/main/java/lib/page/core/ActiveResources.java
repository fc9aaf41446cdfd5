/*
 * Tracks resources in use, keyed by cache key, through weak references that share one reference
 * queue. activate stores a new reference under its key and clears any earlier reference for that
 * key. onResourceReleased removes the entry and, for a cacheable entry that still holds a retained
 * resource, builds a new Resource and hands it to resourceListener outside the lock. The
 * constructor starts a cleanup runnable on a single-thread executor, and map access is guarded by
 * the instance lock.
 */
package lib.page.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ActiveResources {
    public Resource.ResourceListener resourceListener;

    @VisibleForTesting
    public final HashMap activeResources = new HashMap();
    public final ReferenceQueue<Resource<?>> referenceQueue = new ReferenceQueue<>();
    /**
     * The only constructor fixes this to false, so each reference built in activate keeps no
     * retained resource.
     */
    public final boolean retainResources;
    public final Executor executor = Executors.newSingleThreadExecutor(new ResourceThreadFactory());

    public ActiveResources() {
        this.retainResources = false;
        // The cleanup runnable gets this instance and runs on the executor's single thread.
        this.executor.execute(new ReferenceCleanupRunnable(this));
    }

    /**
     * The put replaces the entry for the key. The reference it displaces loses its retained
     * resource and its referent, and clear() does not enqueue it.
     */
    public final synchronized void activate(CacheKey cacheKey, Resource<?> resource) {
        ResourceWeakReference resourceWeakReference = new ResourceWeakReference(cacheKey, resource, this.referenceQueue, this.retainResources);
        ResourceWeakReference previousReference = (ResourceWeakReference) this.activeResources.put(cacheKey, resourceWeakReference);
        if (previousReference != null) {
            previousReference.resource = null;
            previousReference.clear();
        }
    }

    public final void onResourceReleased(@NonNull ResourceWeakReference resourceWeakReference) {
        Resource2 resource;
        synchronized (this) {
            this.activeResources.remove(resourceWeakReference.key);
            // Returns early for a non-cacheable entry or when nothing was retained. The resource
            // is read while the lock is held, so it cannot change between the check and its use.
            if (!resourceWeakReference.isCacheable || (resource = resourceWeakReference.resource) == null) {
                return;
            }
        }
        // The listener is notified outside the lock.
        Resource newResource = new Resource(resource, true, false, resourceWeakReference.key, this.resourceListener);
        this.resourceListener.onResourceReady(resourceWeakReference.key, newResource);
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<Resource<?>> {
        public final CacheKey key;

        @Nullable
        public Resource2<?> resource;
        public final boolean isCacheable;

        public ResourceWeakReference(@NonNull CacheKey cacheKey, @NonNull Resource<?> resource, @NonNull ReferenceQueue<? super Resource<?>> referenceQueue, boolean retainResource) {
            super(resource, referenceQueue);
            Preconditions2.checkNotNull(cacheKey);
            this.key = (CacheKey) cacheKey;
            Resource2<?> retained;
            // The wrapped value is kept only when the resource is cacheable and retainResource is
            // true. For example, cacheable with retainResource false gives null.
            if (resource.isCacheable && retainResource) {
                Resource2<?> wrapped = resource.wrapped;
                Preconditions2.checkNotNull(wrapped);
                retained = wrapped;
            } else {
                retained = null;
            }
            this.resource = retained;
            this.isCacheable = resource.isCacheable;
        }
    }
}

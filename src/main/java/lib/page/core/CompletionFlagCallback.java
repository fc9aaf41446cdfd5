/*
 * Result callback that removes its key from the loader's shared task cache and then raises a
 * completion flag shared with its creator.
 */
package lib.page.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionFlagCallback implements ResultCallback3 {
    public final AtomicBoolean completed;
    public final String cacheKey;

    public CompletionFlagCallback(String str, AtomicBoolean atomicBoolean) {
        this.cacheKey = str;
        this.completed = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        Throwable throwable = (Throwable) obj;
        LottieCompositionLoader.taskCache.remove(this.cacheKey);
        // The flag is the creator's own AtomicBoolean, so the creator sees the change.
        this.completed.set(true);
    }
}

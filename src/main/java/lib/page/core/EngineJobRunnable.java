/*
 * When run, passes the stored key and cacheable flag to the engine's callbacks dispatcher, so the
 * dispatch can be deferred to another thread or queue.
 */
package lib.page.core;

public final class EngineJobRunnable implements Runnable {
    public final ConnectionManager engine;
    public final AnimationDelegate key;
    public final boolean isCacheable;

    public EngineJobRunnable(ConnectionManager engine, AnimationDelegate key, boolean isCacheable) {
        this.engine = engine;
        this.key = key;
        this.isCacheable = isCacheable;
    }

    @Override
    public final void run() {
        engine.callbacks.dispatch(key, isCacheable);
    }
}

/*
 * Timeout action for one pending request: it removes the request's entry from the registry's
 * pendingRequests and reports a timeout to the Tappx handle only when an entry was still there, so
 * an already removed request gets no timeout.
 */
package lib.page.core;

public final class PendingRemovalTask implements Runnable {
    public final MainThreadRegistry registry;
    public final com.tappx.a.i6 taskKey;

    public PendingRemovalTask(MainThreadRegistry mainThreadRegistry, com.tappx.a.i6 taskKey) {
        this.registry = mainThreadRegistry;
        this.taskKey = taskKey;
    }

    public final void run() {
        Runnable runnable = (Runnable) this.registry.pendingRequests.remove(this.taskKey);
        if (runnable != null) {
            this.registry.tappxHandle.onTimeout(this.taskKey);
        }
    }
}

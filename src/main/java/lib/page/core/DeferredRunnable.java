/*
 * Runnable that passes a stored target and timestamp to one of two static methods, chosen by kind:
 * 0 picks the first, and any other value picks the second.
 */
package lib.page.core;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final long timestamp;
    public final Object target;

    public DeferredRunnable(Object target, long timestamp, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The target must match the type cast in the chosen branch, or run throws
        // ClassCastException.
        switch (kind) {
            case 0:
                com.applovin.impl.ba.e((com.applovin.impl.cs) target, timestamp);
                return;
            default:
                com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j) target, timestamp);
                return;
        }
    }
}

/*
 * Defers one of two static calls on a vg instance until run is called: kind 0 calls vg.j, and
 * every other kind calls vg.r.
 */
package lib.page.core;

public final class DeferredCallRunnable implements Runnable {
    public final com.applovin.impl.vg owner;
    public final int kind;

    public DeferredCallRunnable(com.applovin.impl.vg target, int kind) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.vg target = this.owner;
        switch (kind) {
            case 0:
                com.applovin.impl.vg.j(target);
                return;
            // Any kind other than 0 lands here, not only 1.
            default:
                com.applovin.impl.vg.r(target);
                return;
        }
    }

}

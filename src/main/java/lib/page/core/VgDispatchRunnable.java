/*
 * Runnable that, when run, passes its stored target to one of two static methods on the target's
 * own class. A kind of 0 calls p, and any other kind calls i.
 */
package lib.page.core;

public final class VgDispatchRunnable implements Runnable {
    public final int kind;
    public final com.applovin.impl.vg target;

    public VgDispatchRunnable(com.applovin.impl.vg target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.vg target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.vg.p(target);
                return;
            default:
                com.applovin.impl.vg.i(target);
                return;
        }
    }
}

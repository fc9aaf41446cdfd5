/*
 * Runnable that holds a target and a kind code and, when run, passes the target to one of two
 * static methods on its own class: kind 0 calls t, and every other kind calls r.
 */
package lib.page.core;

public final class ActionRunnable implements Runnable {
    // Selects which captured call run() makes.
    public final int kind;
    public final com.applovin.impl.e0 target;

    public ActionRunnable(com.applovin.impl.e0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        com.applovin.impl.e0 target = this.target;
        switch (i) {
            case 0:
                com.applovin.impl.e0.t(target);
                return;
            default:
                com.applovin.impl.e0.r(target);
                return;
        }
    }
}

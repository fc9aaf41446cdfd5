/*
 * Runnable that picks one static call by its type code: 0 calls d.a with the target cast to d, and
 * any other value calls k.s with the target cast to k, so a target of the wrong class throws
 * ClassCastException when run.
 */
package lib.page.core;

public final class DispatchRunnable3 implements Runnable {
    public final Object target;
    public final int type;

    public DispatchRunnable3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.sdk.d.a((com.applovin.impl.sdk.d) this.target);
                return;
            default:
                com.applovin.impl.sdk.k.s((com.applovin.impl.sdk.k) this.target);
                return;
        }
    }
}

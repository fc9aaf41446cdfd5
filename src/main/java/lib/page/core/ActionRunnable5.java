/*
 * Runnable that defers one of two static calls on a stored target, chosen by an action code fixed
 * at construction: code 0 calls o, any other code calls m.
 */
package lib.page.core;

public final class ActionRunnable5 implements Runnable {
    public final int action;
    public final com.applovin.impl.e0 target;

    public ActionRunnable5(com.applovin.impl.e0 e0Var, int i) {
        this.action = i;
        this.target = e0Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.e0.o(this.target);
                return;
            default:
                com.applovin.impl.e0.m(this.target);
                return;
        }
    }
}

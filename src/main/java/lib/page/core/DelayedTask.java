/*
 * Runnable that passes a stored string and two long values to one of two static methods, chosen by
 * kind, after casting target to that method's class.
 */
package lib.page.core;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long secondValue;
    public final long firstValue;
    public final String argument;

    public DelayedTask(Object target, String argument, long firstValue, long secondValue, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        // Only kind 0 selects the first call; any other value, negative ones included, takes the
        // default branch, so the wrong kind ends in a ClassCastException on target.
        switch (kind) {
            case 0:
                com.applovin.impl.gr.a_2.e((com.applovin.impl.gr.a_2) obj, this.argument, this.firstValue, this.secondValue);
                return;
            default:
                com.yandex.mobile.ads.impl.ah.a_2.j((com.yandex.mobile.ads.impl.ah.a_2) obj, this.argument, this.firstValue, this.secondValue);
                return;
        }
    }
}

/*
 * Holds two captured objects and a kind, so one instance can serve as both interfaces it
 * implements. The one-argument a chooses by kind: 1 calls w0.c with second as a String, and any
 * other kind calls w0.F with second as an xd. The two-argument a ignores kind and always calls
 * w0.L, with first cast to w0 and second to uh.
 */
package lib.page.core;

public final class MultiCallback implements com.applovin.impl.jc.b, com.applovin.impl.jc.a_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public MultiCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                com.applovin.impl.w0.c((com.applovin.impl.x0.a_2) first, (String) second, (com.applovin.impl.x0) obj);
                return;
            // Any kind other than 1 lands here, including 0.
            default:
                com.applovin.impl.w0.F((com.applovin.impl.x0.a_2) first, (com.applovin.impl.xd) second, (com.applovin.impl.x0) obj);
                return;
        }
    }

    @Override
    public final void a(Object obj, com.applovin.impl.g9 g9) {
        com.applovin.impl.w0.L((com.applovin.impl.w0) this.first, (com.applovin.impl.uh) this.second, (com.applovin.impl.x0) obj, g9);
    }
}

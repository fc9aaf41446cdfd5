/*
 * Turns two static calls into one Function object. The kind given at construction picks which
 * static method of class b gets the stored ad and the applied argument, cast to wl.
 */
package lib.page.core;

import androidx.arch.core.util.Function;

public final /* synthetic */ class AdResultFunction implements Function {
    public final /* synthetic */ int kind;
    public final /* synthetic */ com.applovin.impl.sdk.ad.b ad;

    public /* synthetic */ AdResultFunction(com.applovin.impl.sdk.ad.b ad, int i) {
        this.kind = i;
        this.ad = ad;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = kind;
        com.applovin.impl.sdk.ad.b ad = this.ad;
        // Kind 0 picks W, and any other value goes to y, so an unexpected kind still makes a call.
        switch (i) {
            case 0:
                return com.applovin.impl.sdk.ad.b.W(ad, (com.applovin.impl.wl) obj);
            default:
                return com.applovin.impl.sdk.ad.b.y(ad, (com.applovin.impl.wl) obj);
        }
    }
}

/*
 * Wraps one ad-listener callback as a Runnable so it can run later on whichever thread executes
 * it. The constructor used fixes kind, and run dispatches on kind to one of three static helpers,
 * passing the stored flag, target and ad unchanged.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object ad;

    /**
     * This form always sets kind to 2, so run takes the default branch and reads target as a
     * String.
     */
    public AdCallbackRunnable(String target, boolean flag, com.inmobi.media.l1 ad) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
        this.ad = ad;
    }

    /**
     * Callers must pass 0 or 1, since any other kind reaches the default branch, whose casts
     * expect a String and an InMobi l1.
     */
    public AdCallbackRunnable(boolean flag, Object maxAdListener, MaxAd maxAd, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public void run() {
        // 0: MaxAdListener callback, 1: MaxNativeAdListener callback, otherwise the InMobi callback.
        switch(this.kind) {
            case 0:
                com.applovin.impl.ic.N(this.flag, (MaxAdListener) this.target, (MaxAd) this.ad);
                break;
            case 1:
                com.applovin.impl.ic.I(this.flag, (MaxNativeAdListener) this.target, (MaxAd) this.ad);
                break;
            default:
                com.inmobi.media.y1.b((String) this.target, this.flag, (com.inmobi.media.l1) this.ad);
                break;
        }
    }

}

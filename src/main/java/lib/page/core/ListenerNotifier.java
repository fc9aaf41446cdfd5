/*
 * Runnable that delivers an ad event when run, with the path chosen by type. Type 0 passes flag,
 * listener and ad to a listener helper. Type 1 passes them to a revenue-listener helper. Any other
 * type passes target, ad and flag to a third helper. The first constructor fixes type at 2 and ad
 * at null, so that path always receives a null ad.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public final class ListenerNotifier implements Runnable {
    public final int type;
    public final boolean flag;
    public final Object ad;
    public final Object target;

    public ListenerNotifier(com.inmobi.media.s3 target, boolean flag) {
        this.type = 2;
        this.target = target;
        this.ad = null;
        this.flag = flag;
    }

    public ListenerNotifier(boolean flag, Object target, MaxAd ad, int type) {
        this.type = type;
        this.flag = flag;
        this.target = target;
        this.ad = ad;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.applovin.impl.ic.m(this.flag, (MaxAdListener) this.target, (MaxAd) this.ad);
                break;
            case 1:
                com.applovin.impl.ic.R(this.flag, (MaxAdRevenueListener) this.target, (MaxAd) this.ad);
                break;
            default:
                com.inmobi.media.s3.a((com.inmobi.media.s3) this.target, (com.inmobi.media.ua) this.ad, this.flag);
                break;
        }
    }
}

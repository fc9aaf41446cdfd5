/*
 * Wraps an ad-view event listener, an ad and its view into a Runnable, so that whatever runs it
 * delivers the event later. All four fields are fixed at construction.
 */
package lib.page.core;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable
        implements Runnable {
    public final int kind;

    public final AppLovinAdViewEventListener listener;

    public final AppLovinAd ad;

    public final AppLovinAdView adView;

    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int kind) {
        this.kind = kind;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AppLovinAdView appLovinAdView = this.adView;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        // Only two outcomes exist. Kind 0 calls ic.H, and every other value, including negatives,
        // calls ic.q with the same three objects.
        switch (kind) {
            case 0:
                com.applovin.impl.ic.H(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            default:
                com.applovin.impl.ic.q(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
        }
    }
}

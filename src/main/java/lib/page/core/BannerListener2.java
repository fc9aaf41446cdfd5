/*
 * Passes the Audience Network banner callbacks on to the FacebookBannerAd it was built with: a
 * load, a failure with its message, and a click.
 */
package lib.page.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/** Relays the Audience Network banner's load, failure and click to its FacebookBannerAd. */
public final class BannerListener2 implements AdListener {
    public final FacebookBannerAd banner;

    public BannerListener2(FacebookBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the error's message text reaches the banner, not its code.
        banner.onAdFailed(error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        banner.onAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) {
        banner.reportClick();
    }

    /**
     * Impressions are not passed on.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }
}

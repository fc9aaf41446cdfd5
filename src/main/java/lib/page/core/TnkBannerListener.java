/*
 * Adapts Tnk's AdListener callbacks to three TnkBanner methods, passing none of the AdItem on.
 */
package lib.page.core;

import com.tnkfactory.ad.AdError;
import com.tnkfactory.ad.AdItem;
import com.tnkfactory.ad.AdListener;

/** Relays the Tnk banner's load, failure and click to its TnkBanner. */
public final class TnkBannerListener extends AdListener {
    public final TnkBanner banner;

    public TnkBannerListener(TnkBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onError(AdItem adItem, AdError error) {
        // Only the error's name() reaches the banner as its failure text.
        banner.onAdFailed(error.name());
    }

    @Override
    public void onLoad(AdItem adItem) {
        banner.onAdLoaded();
    }

    @Override
    public void onClick(AdItem adItem) {
        // A click is reported to the banner, not treated as a load.
        banner.reportClick();
    }
}

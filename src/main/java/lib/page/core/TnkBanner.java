/*
 * Shows a TNK BannerAdView inside a container. attach3 marks the ad usable when the ad config
 * lists its id. requestAd reports failure otherwise; on the first request it builds the view with
 * the placement id from a string resource and centres it in the container, and it loads an ad on
 * every request.
 */
package lib.page.core;

import android.view.ViewGroup;

import com.tnkfactory.ad.BannerAdView;

import lib.page.core.util.CLog;

public final class TnkBanner extends BannerAd {
    public String placementId;
    public ViewGroup container;

    public TnkBanner(String adId, AdapterCallbacks.AdRequestOptions config) {
        super(adId, config);
    }

    /**
     * Fixed network label for this adapter.
     */
    @Override
    public final String getPlacement() {
        return "tnk";
    }

    @Override
    public final void attach3(BaseActivity2 ctx) {
        super.attach3(ctx);
        // Here loaded means only that the ad config lists adId; requestAd checks it before
        // creating any view.
        if (AdManager.getInstance().isListed(adId)) {
            loaded = true;
        }
    }
    @Override
    public final void requestAd(ViewGroup container) {
        super.requestAd(container);
        // Fails early when attach3 did not mark the ad as loaded, for example when requestAd runs
        // before attach3.
        if (!loaded) {
            this.onAdFailed("NOT init SDK");
            return;
        }

        this.container = container;

        CLog.i("BannerTnk try to attach()!!");

        // The view is built only once; later requests reuse it.
        if(adView==null) {
            placementId = getStringResource("tnkad_placement_id");
            final BannerAdView view = new BannerAdView(activity, placementId);
            // The listener is given this banner so it can report results back to it.
            view.setListener(new TnkBannerListener(this));
            BannerAd.attachViewCentered(view, container);
            adView = view;
        }
        ((BannerAdView)adView).load();

    }
    /**
     * Does nothing on detach; the view stays in adView.
     */
    @Override
    public final void onDetached() {
    }

    @Override
    public final void hideAd() {
        super.hideAd();
    }
}

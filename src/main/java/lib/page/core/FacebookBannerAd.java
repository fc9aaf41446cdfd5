/*
 * Shows Facebook Audience Network banners. attach3 must run first: for ad ids that AdManager
 * lists, it starts SDK initialization if needed and sets loaded, and without that requestAd
 * reports a failure. requestAd builds the 50dp-high AdView once and centers it in the given group.
 * Every call then issues a new load whose results go to a BannerListener2. onDetached destroys the
 * view.
 */
package lib.page.core;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import lib.page.core.util.CLog;

public final class FacebookBannerAd extends BannerAd {
    public FacebookBannerAd(String adId, AdapterCallbacks.AdRequestOptions config) {
        super(adId, config);
    }

    @Override
    public void requestAd(final ViewGroup viewGroup) {
        super.requestAd(viewGroup);

        // loaded stays false for ad ids that AdManager does not list, so those placements always
        // fail here.
        if (!this.loaded) {
            onAdFailed("NOT init SDK");
            return;
        }

        CLog.i("BannerFacebook try to attach()!!");


        AdView view = (AdView) this.adView;
        // The view is built only on the first request; later calls reload the same banner in place
        // without attaching it again.
        if (view == null) {
            this.bannerKey = getStringResource("facebook_banner_key");
            view = new AdView(this.activity, this.bannerKey, AdSize.BANNER_HEIGHT_50);
            view.setTag(R.id.adview_type_tag, "facebook");
            BannerAd.attachViewCentered(view, viewGroup);
        }
        view.loadAd(view.buildLoadAdConfig().withAdListener(new BannerListener2(this)).build());
        this.adView = view;
    }

    @Override
    public String getPlacement() {
        return "facebook";
    }

    @Override
    public void attach3(BaseActivity2 activity) {
        super.attach3(activity);

        if (AdManager.getInstance().isListed(this.adId)) {
            Context baseContext = this.activity.getBaseContext();
            if (!AudienceNetworkAds.isInitialized(baseContext)) {
                AudienceNetworkAds.buildInitSettings(
                        baseContext
                ).withInitListener(
                        new AudienceNetworkInitListener()
                ).initialize();
            }
            // loaded is set right after initialization is started, without waiting for the init
            // listener.
            this.loaded = true;
        }
    }

    @Override
    public void onDetached() {
        if (this.adView instanceof AdView) {
            ((AdView) this.adView).destroy();
        }
    }

    public String bannerKey;
}

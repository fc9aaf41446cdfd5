/*
 * Fits InMobi banners into the BannerAd lifecycle. attach3 initializes the InMobi SDK when needed,
 * but only for listed ad ids, and then sets loaded. requestAd requires both loaded and an
 * initialized SDK; it builds a banner view on its first call, reuses that view afterwards and
 * calls load each time. hideAd pauses the banner before the base hide runs, and onDetached
 * destroys it.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.sdk.InMobiSdk;

import lib.page.core.util.CLog;

public final class InMobiBannerAdapter extends BannerAd {
    public String placementId;

    public InMobiBannerAdapter(String adKey, AdapterCallbacks.AdRequestOptions adConfig) {
        super(adKey, adConfig);
    }

    @Override  // lib.page.core.BannerAd
    public final String getPlacement() {
        return "inmobi";
    }

    @Override  // lib.page.core.BannerAd
    public final void attach3(BaseActivity2 baseActivity) {
        super.attach3(baseActivity);
        // An unlisted id returns before loaded is set, so every later requestAd reports "NOT init
        // SDK".
        if(!AdManager.getInstance().isListed(this.adId)) {
            return;
        }
        // Initialization is skipped when the SDK already reports itself initialized, so repeated
        // attaches do not initialize it again.
        if(!InMobiSdk.isSDKInitialized()) {
            String appId = this.getStringResource("inmobi_app_id");
            InMobiSdk.init(this.activity, appId, null, null);
        }
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.ERROR);
        this.loaded = true;
    }

    @Override  // lib.page.core.BannerAd
    public final void hideAd() {
        View view = this.adView;
        // The instanceof test also covers a null adView before the first request; in that case
        // nothing is paused.
        if(view instanceof InMobiBanner) {
            ((InMobiBanner)view).pause();
        }
        super.hideAd();
    }

    @Override  // lib.page.core.BannerAd
    public final void onDetached() {
        View view = this.adView;
        if(view instanceof InMobiBanner) {
            ((InMobiBanner)view).destroy();
        }
    }

    @Override  // lib.page.core.BannerAd
    public final void requestAd(ViewGroup viewGroup) {
        super.requestAd(viewGroup);

        // Both conditions must hold. If either fails, the failure is reported and the method
        // returns before any view is built.
        if (this.loaded && InMobiSdk.isSDKInitialized()) {
            CLog.i("BannerInMobi try to attach()");
        } else {
            onAdFailed("NOT init SDK");
            return;
        }

        if (adView == null) {
            // read unit id key
            this.placementId = getStringResource("inmobi_banner_key");

            // The resource must be a decimal number, because Long.valueOf throws
            // NumberFormatException otherwise.
            InMobiBanner banner = new InMobiBanner(this.activity, Long.valueOf(this.placementId));
            banner.setAnimationType(InMobiBanner.AnimationType.ROTATE_HORIZONTAL_AXIS);
            banner.setTag(R.id.adview_type_tag, "inmobi");
            banner.setRefreshInterval(20);
            banner.setListener(new InMobiBannerListener(this));
            // Converts the 320 by 50 dp banner size to pixels. For example, density 2.625 gives
            // round(840.0)=840 wide and round(131.25)=131 high.
            int i = Math.round(320 * this.activity.getResources().getDisplayMetrics().density);
            int i2 = Math.round(50 * this.activity.getResources().getDisplayMetrics().density);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(i, i2);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            banner.setLayoutParams(lp);
            viewGroup.addView(banner, lp);
            this.adView = banner;
        }
        ((InMobiBanner)this.adView).load();
    }
}

// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): a banner view; every load answers "no fill" through the listener's onAdFailed, on the main thread.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;

    public POBBannerView(Context context) {
        super(context);
    }

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The arguments are ignored in this stub.
     */
    public void init(String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onAdFailed with NO_ADS_AVAILABLE on the main thread; OpenWrap requests a real
     * ad.
     */
    public void loadAd() {
        POBBannerViewListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(this,
                new POBError(POBError.NO_ADS_AVAILABLE, "No ads available")));
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAppLeaving(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }
    }
}

// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served): a loaded native ad's assets; every request answers "no fill", so none is made here.
package net.pubnative.lite.sdk.models;

import android.content.Context;
import android.view.View;

public abstract class NativeAd {
    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getCallToActionText();

    public abstract String getIconUrl();

    public abstract String getBannerUrl();

    public abstract int getRating();

    public abstract View getContentInfo(Context context);

    public abstract void stopTracking();

    /** Tracks impressions and clicks of the ad shown in view; no ad is ever loaded here. */
    public void startTracking(View view, Listener listener) {
    }

    public interface Listener {
        void onAdImpression(NativeAd ad, View view);

        void onAdClick(NativeAd ad, View view);
    }
}

// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served): a banner view; every load answers "no fill" through the listener's onAdLoadFailed, on the main thread.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import net.pubnative.lite.sdk.models.AdSize;

public class HyBidBannerAdView extends PNAdView {
    public HyBidBannerAdView(Context context) {
        super(context);
    }

    /**
     * Ignored here; HyBid requests this size.
     */
    public void setAdSize(AdSize size) {
    }

    public void load(String zoneId, Listener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(new Exception("No fill")));
    }

    public void destroy() {
    }
}

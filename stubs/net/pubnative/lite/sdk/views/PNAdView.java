// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served): the base of HyBid's ad views and their listener.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class PNAdView extends RelativeLayout {
    public PNAdView(Context context) {
        super(context);
    }

    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(Throwable error);

        void onAdImpression();

        void onAdClick();
    }
}

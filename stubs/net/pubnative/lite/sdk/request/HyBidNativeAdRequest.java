// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served): every request answers "no fill" through the listener's onRequestFail, on the main thread.
package net.pubnative.lite.sdk.request;

import android.os.Handler;
import android.os.Looper;
import net.pubnative.lite.sdk.models.NativeAd;

public class HyBidNativeAdRequest {
    public void load(String zoneId, RequestListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRequestFail(new Exception("No fill")));
    }

    public interface RequestListener {
        void onRequestSuccess(NativeAd ad);

        void onRequestFail(Throwable error);
    }
}

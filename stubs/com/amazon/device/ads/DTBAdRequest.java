// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): a bid request; every load answers "no fill" through the callback's onFailure, on the main thread.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {
    }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "no fill")));
    }

    public void stop() {
    }
}

// Stand-in for DT Exchange / Fyber Marketplace (com.fyber:marketplace-sdk, not served): an ad spot; every request answers "no fill" through the request listener's onInneractiveFailedAdRequest, on the main thread.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

public class InneractiveAdSpot {
    private RequestListener requestListener;

    InneractiveAdSpot() {
    }

    public void addUnitController(InneractiveUnitController controller) {
    }

    public void setRequestListener(RequestListener listener) {
        this.requestListener = listener;
    }

    public void requestAd(InneractiveAdRequest request) {
        RequestListener l = requestListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL));
    }

    public boolean isReady() {
        return false;
    }

    public void destroy() {
        requestListener = null;
    }

    public interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}

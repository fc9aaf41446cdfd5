// Stand-in for the AdPie SDK (com.gomfactory.adpie, not served): a native ad slot; every load answers "no fill" through the listener's onAdFailedToLoad, on the main thread.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

public class NativeAd {
    public static final int AD_ERROR_NO_FILL = 100;
    private AdListener adListener;

    public NativeAd(Context context, NativeAdViewBinder binder) {
    }

    public void setSlotId(String slotId) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        AdListener l = adListener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(AD_ERROR_NO_FILL));
    }

    public void destroy() {
        adListener = null;
    }

    public interface AdListener {
        void onAdLoaded(NativeAdView view);

        void onAdFailedToLoad(int errorCode);

        void onAdClicked();

        void onAdShown();
    }
}

// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): every load answers "no fill" through the listener's onFailedToLoad, on the main thread.
package com.pubmatic.sdk.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.nativead.datatype.POBNativeTemplateType;

public class POBNativeAdLoader {
    private POBNativeAdLoaderListener listener;

    public POBNativeAdLoader(Context context, String publisherId, int profileId, String adUnitId, POBNativeTemplateType type) {
    }

    public void setAdLoaderListener(POBNativeAdLoaderListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        POBNativeAdLoaderListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailedToLoad(this,
                new POBError(POBError.NO_ADS_AVAILABLE, "No ads available")));
    }

    public void destroy() {
        listener = null;
    }
}

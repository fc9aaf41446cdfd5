// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not served): loadAd answers "no fill" through the listener's onError, on the main thread, so no PAGNativeAd is ever made.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public abstract class PAGNativeAd {
    public static final int ERROR_CODE_NO_FILL = 20001;

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(ERROR_CODE_NO_FILL, "no fill"));
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> views, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener);
}

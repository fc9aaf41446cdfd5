// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not served): a native ad's assets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    PAGImageItem getIcon();

    View getAdLogoView();

    View getMediaView();

    PAGNativeMediaType getMediaType();

    enum PAGNativeMediaType {
        PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo
    }
}

// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.nativead;

import com.pubmatic.sdk.common.POBError;

public interface POBNativeAdListener {
    void onNativeAdRendered(POBNativeAd ad);

    void onNativeAdRenderingFailed(POBNativeAd ad, POBError error);

    void onNativeAdImpression(POBNativeAd ad);

    void onNativeAdClicked(POBNativeAd ad);

    void onNativeAdClicked(POBNativeAd ad, String assetId);

    void onNativeAdLeavingApplication(POBNativeAd ad);

    void onNativeAdOpened(POBNativeAd ad);

    void onNativeAdClosed(POBNativeAd ad);
}

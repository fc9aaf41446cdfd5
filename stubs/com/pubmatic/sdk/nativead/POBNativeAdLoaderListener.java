// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served).
package com.pubmatic.sdk.nativead;

import com.pubmatic.sdk.common.POBError;

public interface POBNativeAdLoaderListener {
    void onAdReceived(POBNativeAdLoader loader, POBNativeAd ad);

    void onFailedToLoad(POBNativeAdLoader loader, POBError error);
}

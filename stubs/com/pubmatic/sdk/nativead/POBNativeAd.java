// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): a loaded native ad; every load answers "no fill", so none is made here.
package com.pubmatic.sdk.nativead;

public abstract class POBNativeAd {
    public abstract void renderAd(POBNativeAdView view, POBNativeAdListener listener);

    public abstract POBNativeAdView getAdView();

    public abstract void destroy();
}

// Stand-in for Kakao AdFit (com.kakao.adfit:ads-base, not served): the ad callbacks the app implements.
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}

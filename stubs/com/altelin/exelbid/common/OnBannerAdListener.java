// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served).
package com.altelin.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int code);

    void onAdClicked();
}

// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

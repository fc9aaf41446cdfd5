// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): the banner callbacks, in the forms the app overrides.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import java.util.Map;

public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(Object ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(Object ad, InMobiAdRequestStatus status) {
    }

    public void onAdDisplayed(InMobiBanner ad) {
    }

    public void onAdClicked(Object ad, Map map) {
    }

    public void onAdDismissed(InMobiBanner ad) {
    }

    public void onUserLeftApplication(InMobiBanner ad) {
    }

    public void onRequestPayloadCreated(byte[] payload) {
    }

    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
    }

    public void onRewardsUnlocked(InMobiBanner ad, Map<Object, Object> rewards) {
    }
}

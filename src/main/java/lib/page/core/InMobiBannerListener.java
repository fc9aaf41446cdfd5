/*
 * Passes InMobi banner events to an InMobiBannerAdapter. Load success, load failure with the
 * status message, and clicks reach the adapter, while the remaining events are only logged. Every
 * override calls the superclass handler first, casting Object parameters to InMobiBanner where the
 * signature takes Object.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

import lib.page.core.util.CLog;

public final class InMobiBannerListener extends BannerAdEventListener {
    public final InMobiBannerAdapter callback;
    public InMobiBannerListener(InMobiBannerAdapter callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdLoadSucceeded(@NonNull Object inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
        // A non-banner object here fails the cast with ClassCastException before the adapter is
        // told about the load.
        super.onAdLoadSucceeded((InMobiBanner) inMobiBanner, adMetaInfo);
        this.callback.onAdLoaded();
    }

    @Override
    public final void onAdLoadFailed(Object inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onAdLoadFailed((InMobiBanner) inMobiBanner, inMobiAdRequestStatus);
        // The failure status must be non-null, because its message is read and sent to the adapter
        // as the failure reason.
        this.callback.onAdFailed(inMobiAdRequestStatus.getMessage());
    }

    @Override
    public final void onAdDisplayed(InMobiBanner inMobiBanner) {
        super.onAdDisplayed(inMobiBanner);
        CLog.i("inmobi onAdDisplayed()");
    }

    @Override
    public final void onAdClicked(Object inMobiBanner, Map map) {
        super.onAdClicked((InMobiBanner) inMobiBanner, map);
        CLog.i("inmobi onAdClicked()");
        // The click is logged first and then reported to the adapter.
        this.callback.reportClick();
    }

    @Override
    public final void onAdDismissed(InMobiBanner inMobiBanner) {
        super.onAdDismissed(inMobiBanner);
        CLog.i("inmobi onAdDismissed()");
    }

    @Override
    public final void onUserLeftApplication(InMobiBanner inMobiBanner) {
        super.onUserLeftApplication(inMobiBanner);
        CLog.i("inmobi onUserLeftApplication()");
    }

    @Override
    public final void onRequestPayloadCreated(byte[] bArr) {
        super.onRequestPayloadCreated(bArr);
        CLog.i("inmobi onRequestPayloadCreated()");
    }

    @Override
    public final void onRequestPayloadCreationFailed(InMobiAdRequestStatus inMobiAdRequestStatus) {
        super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        CLog.i("inmobi onRequestPayloadCreationFailed()");
    }

    @Override
    public final void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        super.onRewardsUnlocked(inMobiBanner, map);
        CLog.i("inmobi onRewardsUnlocked()");
    }


}

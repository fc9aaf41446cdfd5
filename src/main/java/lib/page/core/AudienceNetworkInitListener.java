/*
 * Writes the message of each Audience Network initialization result to the debug log through CLog,
 * with no other handling of the result.
 */
package lib.page.core;

import com.facebook.ads.AudienceNetworkAds;

import lib.page.core.util.CLog;

/**
 * Logs the Audience Network initialization result.
 */
public final class AudienceNetworkInitListener
        implements AudienceNetworkAds.InitListener {

    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        CLog.d(result.getMessage());
    }
}

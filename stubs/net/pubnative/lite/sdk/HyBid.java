// Stand-in for the Verve HyBid SDK (net.pubnative:hybid.sdk, not served): initialisation succeeds at once.
package net.pubnative.lite.sdk;

import android.app.Application;

public class HyBid {
    private static boolean initialized;

    private HyBid() {
    }

    public static void initialize(String appToken, Application application) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}

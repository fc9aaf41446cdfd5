// Stand-in for the AdPie SDK (com.gomfactory.adpie, not served): initialisation succeeds at once.
package com.gomfactory.adpie.sdk;

import android.content.Context;

public class AdPieSDK {
    private static final AdPieSDK INSTANCE = new AdPieSDK();
    private boolean initialized;

    public static AdPieSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String mediaId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}

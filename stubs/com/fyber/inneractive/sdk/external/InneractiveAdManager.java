// Stand-in for DT Exchange / Fyber Marketplace (com.fyber:marketplace-sdk, not served): initialisation succeeds at once.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public class InneractiveAdManager {
    private InneractiveAdManager() {
    }

    public static void initialize(Context context, String appId) {
    }

    public static void setUserId(String userId) {
    }
}

// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): registration of the app; it always succeeds and keeps nothing.
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static final AdRegistration instance = new AdRegistration();

    public static AdRegistration getInstance(String appKey, Context context) {
        return instance;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }
}

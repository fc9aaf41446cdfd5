// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): initialisation succeeds at once, on the main thread.
package com.pubmatic.sdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.pubmatic.sdk.common.models.POBApplicationInfo;

public class OpenWrapSDK {
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {
    }

    public static void setLogLevel(LogLevel level) {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }

    /**
     * Ignores its arguments and always posts onSuccess, unlike OpenWrap, which can report
     * onFailure.
     */
    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onSuccess);
    }

    public enum LogLevel {
        All, Verbose, Debug, Info, Warn, Error, Off
    }
}

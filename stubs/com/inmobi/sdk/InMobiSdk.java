// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): initialisation succeeds at once (a null error), on the main thread.
package com.inmobi.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONObject;

public class InMobiSdk {
    private static boolean initialized;

    private InMobiSdk() {
    }

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(null));
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    /**
     * Ignored here; InMobi sets its log output by it.
     */
    public static void setLogLevel(LogLevel level) {
    }

    public enum LogLevel {
        NONE, ERROR, DEBUG
    }
}

// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp:IgawAdPopcornSSP, not served): initialisation succeeds at once, on the main thread.
package com.igaworks.ssp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdPopcornSSP {
    private static boolean initialized;

    private AdPopcornSSP() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, SdkInitListener listener) {
        initialized = true;
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }

    public static void destroy() {
        initialized = false;
    }
}

// Stand-in for the Pangle ads SDK (com.pangle.global:ads-sdk, not served): initialisation succeeds at once, on the main thread.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PAGSdk {
    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}

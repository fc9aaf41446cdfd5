// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk, not served): initialisation succeeds at once, on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always reports success on the main thread, unlike Audience Network, whose initialisation
         * does real work and can report failure.
         */
        public void initialize() {
            initialized = true;
            InitListener l = listener;
            if (l == null) return;
            InitResult ok = new InitResult() {
                public boolean isSuccess() {
                    return true;
                }

                public String getMessage() {
                    return "initialized";
                }
            };
            new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(ok));
        }
    }
}

/*
 * Abstract base over the Taboola global uncaught-exception handler. It passes the network manager
 * and context to the parent, exposes the inherited TAG through two static getters and leaves
 * isEnabled to subclasses.
 */
package lib.page.core;

import android.content.Context;

import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;

public abstract class BaseExceptionHandler extends TBLGlobalUncaughtExceptionHandler {
    public BaseExceptionHandler(TBLNetworkManager manager, Context context) {
        super(manager, context);
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String getTrackingTag() {
        return TAG;
    }

    public abstract boolean isEnabled();
}

/*
 * Holds a Handler bound to the main looper, so work posted to it runs on the UI thread. It also
 * has an untyped map and a tappx field that the constructor leaves unset.
 */
package lib.page.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MainThreadRegistry {
    public final HashMap pendingRequests;
    public final Handler mainHandler;
    public com.tappx.a.z4 tappxHandle;

    public MainThreadRegistry() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pendingRequests = new HashMap();
    }
}

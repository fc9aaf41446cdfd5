/*
 * Connects the SDK to a separate monitor app through a bound service and Messengers. init checks
 * once whether that app is installed; if so it binds to it, publishes the shared client to Logger,
 * and prepares a main-thread handler and a reply Messenger, then on every call sends message 232
 * with optional SDK details. sendUrl needs init to have run first: while the monitor is active and
 * network monitoring is on, it posts a task that sends message 233 carrying the decoded URL and a
 * timestamp. shutdown unbinds and resets the fields, so a later init checks the installation
 * again.
 */
package lib.page.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.taboola.android.global_components.monitor.TBLNetworkMonitoring;
import com.taboola.android.global_components.monitor.TBLSuspendMonitor;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.net.URLDecoder;
import java.util.Date;

public final class TaboolaMonitor {

    /**
     * Reply-to Messenger for message 232; replies are handled by MonitorMessageHandler on the main
     * looper.
     */
    public Messenger messenger;
    public Handler handler;
    public MessengerClient monitor = null;
    /**
     * Three states: null means not yet checked, false means the monitor app is not installed, and
     * true means it is installed and bound.
     */
    public Boolean enabled;
    /**
     * Components keyed by id; this class reads id 2 as the suspend monitor and id 4 as the network
     * monitor.
     */
    public SparseArray<MonitorComponent> services;

    /**
     * True only when enabled is true and no suspend component asks to suspend. A missing component
     * counts as not suspended, and a null or false enabled gives false.
     */
    public final Boolean isActive() {
        boolean z = false;
        if (enabled != null && enabled) {
            TBLSuspendMonitor tBLSuspendMonitor = (TBLSuspendMonitor) getComponent(2);
            if (tBLSuspendMonitor == null || !tBLSuspendMonitor.isShouldSuspend()) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        return false;
    }

    @Nullable
    public final <T extends MonitorComponent> T getComponent(Integer componentId) {
        SparseArray<MonitorComponent> sparseArray = this.services;
        return (sparseArray == null || sparseArray.size() == 0) ? null : (T) this.services.get(componentId.intValue());
    }

    public final void sendUrl(Handler handler, final String url) {
        // Both checks run on the caller's thread at the moment of the call, not when the posted
        // task runs.
        if (isActive().booleanValue() && isNetworkMonitoring()) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        TaboolaMonitor taboolaMonitor = TaboolaMonitor.this;
                        String encodedUrl = url;
                        // Any exception raised here, including a decoding failure, is logged under
                        // wj4 and does not propagate.
                        try {
                            // Percent escapes and plus signs are decoded, so "a%20b+c" becomes "a
                            // b c".
                            String decodedUrl = URLDecoder.decode(encodedUrl, "UTF-8");
                            MessengerClient client = taboolaMonitor.monitor;
                            // Milliseconds since the epoch, taken when the task runs on the
                            // handler rather than when sendUrl was called.
                            long time = new Date().getTime();
                            Bundle bundle = new Bundle();
                            bundle.putString("NETWORK_CALL_URL", decodedUrl);
                            bundle.putLong("NETWORK_CALL_TIMESTAMP", time);
                            client.sendMessage(233, bundle, null);
                        } catch (Exception e) {
                            Logger.error("wj4", e.getMessage());
                        }
                    }
                });
            } else {
                Logger.debug("wj4", "Can't send url to monitor, provided handler is null");
            }
        }
    }

    public final void init(Context context, String sdkDetails) {
        // The installation check and the setup run only while enabled is null, which is on the
        // first call or the first call after a shutdown.
        if (this.enabled == null) {
            Boolean installed = Boolean.valueOf(SdkUtils.isMonitorInstalled(context));
            this.enabled = installed;
            if (installed.booleanValue()) {
                String applicationName = TBLSdkDetailsHelper.getApplicationName(context);
                // One client is shared process-wide, created lazily on first use.
                if (MessengerClient.instance == null) {
                    MessengerClient.instance = new MessengerClient(applicationName);
                }
                this.monitor = MessengerClient.instance;
                if (!this.monitor.bound) {
                    Intent intent = new Intent("com.taboola.taboolasdkmonitor.ACTION_BIND");
                    intent.setPackage("com.taboola.taboolasdkmonitor");
                    // Flag 1 is Context.BIND_AUTO_CREATE; binding goes through the application
                    // context, so the connection does not depend on the passed context's lifetime.
                    context.getApplicationContext().bindService(intent, this.monitor.connection, 1);
                }
                Logger.monitor = this.monitor;
                Handler handler = this.handler;
                // An existing handler is kept; otherwise one on the main looper is created.
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
                this.handler = handler;
                if (this.messenger == null) {
                    this.messenger = new Messenger(new MonitorMessageHandler(Looper.getMainLooper(), this));
                }
            }
        }
        // Runs on every init call while enabled is true, including later calls that skip the setup
        // above.
        if (this.enabled.booleanValue()) {
            MessengerClient client = this.monitor;
            Messenger replyTo = this.messenger;
            Bundle bundle = new Bundle();
            // A null or empty details string leaves the bundle empty.
            if (!TextUtils.isEmpty(sdkDetails)) {
                bundle.putString("SDK_DETAILS", sdkDetails);
            }
            client.sendMessage(232, bundle, replyTo);
        }
    }

    public final void shutdown(Context context) {
        // With a null context nothing is cleared, not even the pending handler messages.
        if (context == null) {
            Logger.error("wj4", "Monitor cannot work with null contexet.");
            return;
        }
        Handler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        Boolean bool = this.enabled;
        // Teardown happens only when the monitor was enabled. If enabled was false it stays false,
        // so a later init skips both the check and the message.
        if (bool != null && bool.booleanValue() && this.monitor != null) {
            this.enabled = null;
            if (this.monitor.bound) {
                context.getApplicationContext().unbindService(this.monitor.connection);
                // Resetting the flag lets the next init bind again.
                this.monitor.bound = false;
            }
            Logger.monitor = null;
            this.monitor = null;
            this.messenger = null;
            SparseArray<MonitorComponent> sparseArray = this.services;
            if (sparseArray != null) {
                sparseArray.clear();
            }
        }
    }

    /**
     * A missing network component defaults to true, so URLs are sent unless component 4 says
     * otherwise.
     */
    public final boolean isNetworkMonitoring() {
        TBLNetworkMonitoring tBLNetworkMonitoring = (TBLNetworkMonitoring) getComponent(4);
        return tBLNetworkMonitoring == null || tBLNetworkMonitoring.isShouldMonitor();
    }
}

/*
 * Reports one network call to the monitor's messenger client as message 233, with a Bundle holding
 * the URL under NETWORK_CALL_URL and the timestamp under NETWORK_CALL_TIMESTAMP.
 */
package lib.page.core;

import android.os.Bundle;

public final class NetworkCallLogTask implements Runnable {
    public final MonitorHelper monitorHelper;
    /**
     * Captured at construction, so the message carries the time recorded then, not the time run()
     * executes.
     */
    public final long timestamp;
    public final String url;

    public NetworkCallLogTask(MonitorHelper monitorHelper, long j, String str) {
        this.monitorHelper = monitorHelper;
        this.timestamp = j;
        this.url = str;
    }

    public final void run() {
        MessengerClient messengerClient = this.monitorHelper.monitor;
        long j = this.timestamp;
        String str = this.url;
        Bundle bundle = new Bundle();
        bundle.putString("NETWORK_CALL_URL", str);
        bundle.putLong("NETWORK_CALL_TIMESTAMP", j);
        messengerClient.sendMessage(233, bundle, null);
    }
}

/*
 * Network callback for a single pixel URL. On both error and response it calls the monitor's
 * sendUrl with the stored handler and URL, and on response it also logs the source and URL at
 * debug level.
 */
package lib.page.core;

import android.os.Handler;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class PixelCallback implements HttpManager.NetworkResponse {

    public final TaboolaMonitor monitor;
    public final Handler handler;
    public final String url;
    public final String source;

    public PixelCallback(TaboolaMonitor taboolaMonitor, Handler handler, String url, String source) {
        this.monitor = taboolaMonitor;
        this.handler = handler;
        this.url = url;
        this.source = source;
    }

    @Override // com.taboola.lightnetwork.protocols.http.HttpManager.NetworkResponse
    public final void onError(HttpError httpError) {
        // Failures reach the monitor exactly as successes do; only the debug log line tells them
        // apart.
        this.monitor.sendUrl(this.handler, this.url);
    }

    @Override // com.taboola.lightnetwork.protocols.http.HttpManager.NetworkResponse
    public final void onResponse(HttpResponse httpResponse) {
        this.monitor.sendUrl(this.handler, this.url);
        int marker = PixelSender.MARKER;
        // Source "feed" and url U log as "feed Pixel fired on: U".
        Logger6.debug("fk4", this.source + " Pixel fired on: " + this.url);
    }
}

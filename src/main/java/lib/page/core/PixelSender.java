/*
 * Fires each non-empty URL in a list as a GET through httpManager, each with its own PixelCallback
 * carrying the shared handler, monitor and source.
 */
package lib.page.core;

import android.os.Handler;
import android.text.TextUtils;

import com.taboola.lightnetwork.protocols.http.HttpManager;

import java.util.List;

public final class PixelSender {
    // Always 0; read before logging a fired pixel.
    public static final int MARKER;

    /**
     * Nothing here assigns this, so it must be set before sendPixels is called.
     */
    public HttpManager httpManager;

    static {
        MARKER = 0;
    }

    public final void sendPixels(Handler handler, TaboolaMonitor taboolaMonitor, List<String> urls, String source) {
        // A null list sends nothing, and null or empty entries are skipped, so ["a", "", null]
        // sends one request.
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    this.httpManager.get(url, new PixelCallback(taboolaMonitor, handler, url, source));
                }
            }
        }
    }
}

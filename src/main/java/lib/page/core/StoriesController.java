/*
 * Keeps three story state flags and owns an event sender. sendClosedEvent emits a JSON object with
 * event "closed" as a storiesEvent through the sender's web view manager.
 */
package lib.page.core;

import com.taboola.android.tblweb.TBLWebViewManager;

import org.json.JSONObject;

public final class StoriesController {
    public boolean isVisible = false;
    public boolean isLoaded = false;
    public boolean isDismissed = false;
    public final StoriesEventSender bridge;

    public StoriesController() {
        bridge = new StoriesEventSender();
    }

    public final void sendClosedEvent() {
        StoriesEventSender sender = this.bridge;
        sender.getClass();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("event", "closed");
            TBLWebViewManager webViewManager = sender.viewManager;
            // Without a web view manager, nothing is sent or logged. Any Throwable from building
            // or emitting the event is caught and logged instead of thrown.
            if (webViewManager != null) {
                webViewManager.emitTaboolaBridgeEvent("storiesEvent", jSONObject.toString());
                TaboolaLogger.debug("rk4", "storiesCloseEvent was sent");
            }
        } catch (Throwable th) {
            TaboolaLogger.error("rk4", String.format("storiesCloseEvent : %s", th.getLocalizedMessage()));
        }
    }
}

/*
 * Sends story events to a Taboola web unit and stories-visible events to a web view manager. Both
 * targets are optional fields set from outside. A missing tblWebUnit is logged, a missing
 * viewManager skips the send silently, and any thrown error is logged rather than rethrown.
 */
package lib.page.core;

import androidx.annotation.Nullable;

import com.taboola.android.tblweb.TBLWebUnit;
import com.taboola.android.tblweb.TBLWebViewManager;

import org.json.JSONObject;

public final class StoriesEventSender {
    @Nullable
    public TBLWebUnit tblWebUnit;
    @Nullable
    public TBLWebViewManager viewManager;

    public final void sendStoryEvent(final String s) {
        try {
            // The same event name feeds both the A/B-test data and the story-step data, so one
            // call produces both sends.
            this.sendEvents(new AbTestEventData(s, null), new StoryStepEventData(s, null));
            TaboolaLogger.info("rk4", String.format("%s event was sent (Story steps and A/B tests)", s));
        }
        catch (Throwable e) {
            TaboolaLogger.d("rk4", String.format("sendStoryEvent, Failed to create event data or sending data, message - %s", e.getLocalizedMessage()));
        }
    }

    public final void sendEvents(final AbTestEventData abTestEventData, final StoryStepEventData storyStepEventData) {
        // The A/B-test events are always sent before the story-step events.
        if(tblWebUnit != null) {
            tblWebUnit.sendABTestEvents(abTestEventData);
            tblWebUnit.sendStoryStepEvents(storyStepEventData);
        }
        else {
            TaboolaLogger.info("rk4", "Unable to send ABTestEvents and StoryStepEvents, because tblWebUnit is null");
        }
    }

    /**
     * For n = 3 the bridge receives {"event":"visible","index":"3"} under the "storiesEvent" name.
     * Note that the index is sent as a string.
     */
    public final void sendVisibleEvent(final int n) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("event", "visible");
            jsonObject.put("index", String.valueOf(n));
            if (viewManager != null) {
                viewManager.emitTaboolaBridgeEvent("storiesEvent", jsonObject.toString());
                TaboolaLogger.info("rk4", String.format("storiesVisibleEvent was sent with index %s", n));
            }
        }
        catch (Throwable e) {
            TaboolaLogger.d("rk4", String.format("storiesVisibleEvent : %s", e.getLocalizedMessage()));
        }
    }
}

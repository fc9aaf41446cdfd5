/*
 * When a session is obtained, each pending mobile event is stamped with the session and response
 * IDs and with the publisher's name and API key, and the stamped events go to the events manager.
 * Queueing and flushing happen under the manager's lock and only while it is enabled; when it is
 * disabled, the events are stamped and then dropped.
 */
package lib.page.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;
import com.taboola.android.global_components.eventsmanager.events.TBLMobileEvent;

public final class EventSessionUpdater implements SessionCallback {
    public final EventsManager dispatcher;
    public final TBLPublisherInfo publisherInfo;
    public final TBLMobileEvent[] events;

    public EventSessionUpdater(EventsManager dispatcher, TBLMobileEvent[] events, TBLPublisherInfo publisherInfo) {
        this.dispatcher = dispatcher;
        this.events = events;
        this.publisherInfo = publisherInfo;
    }

    /**
     * Callback for when a session has been obtained
     *
     * @param sessionInfo data about the session
     */
    @Override
    public final void onSessionObtained(@NonNull TBLSessionInfo sessionInfo) {
        // The array must not be null. Null entries are skipped here, and only the non-null
        // entries are queued below.
        List<TBLMobileEvent> nonNullEvents = new ArrayList<>();
        for (TBLMobileEvent mobileEvent : events) {
            if (mobileEvent == null) {
                continue;
            }
            // Each event is changed in place, so anyone holding the original array sees the same
            // stamped objects.
            mobileEvent.setSessionId(sessionInfo.getSessionId());
            mobileEvent.setResponseId(sessionInfo.getResponseId());
            mobileEvent.setPublisherName(publisherInfo.getPublisherName());
            mobileEvent.setApiKey(publisherInfo.getApiKey());
            nonNullEvents.add(mobileEvent);
        }
        EventsManager dispatcher = this.dispatcher;
        // The array is sized from the list, so an input that holds only nulls gives an empty
        // array, which is still queued and flushed.
        TBLMobileEvent[] events = nonNullEvents.toArray(new TBLMobileEvent[0]);
        // Holding the manager's lock makes the enabled check, the add and the flush one step
        // relative to other code that synchronizes on the same manager.
        synchronized (dispatcher) {
            if (dispatcher.enabled) {
                dispatcher.eventQueue.addEvents(events);
                dispatcher.flushEvents();
            }
        }
    }
}

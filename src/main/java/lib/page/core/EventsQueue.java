/*
 * Holds tracking events in memory in arrival order and mirrors them to preferences after each
 * addition. addEvents trims the oldest entries when the new batch would push the size past
 * maxSize, appends the batch in order, then calls persist. persist stores the toString form under
 * one fixed preferences key, so the stored text is the whole queue as rendered at that moment.
 */
package lib.page.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.taboola.android.global_components.eventsmanager.events.TBLEvent;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public final class EventsQueue extends LinkedList<TBLEvent> {
    /**
     * Static, so the cap is shared by every instance and can be changed at run time.
     */
    public static int maxSize = 100;
    public final Context context;

    public EventsQueue(Context context) {
        this.context = context;
    }

    public final synchronized void addEvents(TBLEvent... events) {
        int newCount = events.length;
        // Removes newCount of the oldest entries rather than just the overflow: with maxSize 100,
        // size 99 and two new events, 99 > 98, two are popped and the queue ends at 99. When the
        // queue runs empty, pop throws; this is logged and the loop continues, so a batch larger
        // than maxSize still leaves more than maxSize entries.
        if (size() > maxSize - newCount) {
            for (int i = 0; i < newCount; i++) {
                try {
                    pop();
                } catch (NoSuchElementException e) {
                    Logger6.debug("ij4", "EventsQueue reached max size (" + maxSize + ") but can't remove oldest event.");
                }
            }
        }
        for (TBLEvent event : events) {
            addLast(event);
        }
        persist();
    }

    public final void persist() {
        // An empty queue or a failed render yields "", which overwrites whatever was stored
        // earlier.
        String eventsQueueString = toString();
        if (eventsQueueString.length() < Integer.MAX_VALUE) {
            PreferenceStore.putString(this.context, "com.taboola.android.event_queue_persistance", eventsQueueString);
        } else {
            Logger6.warn("ij4", "Warning: Taboola events queue is fully, not persisting new events (they still exist in memory).");
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Deque, java.util.Queue, java.util.List
    @NonNull
    public final synchronized String toString() {
        String eventsString = "";
        try {
            if (isEmpty()) {
                return "";
            }
            StringBuilder result = new StringBuilder("[");
            for (TBLEvent event : this) {
                // The separator is added only once the builder holds more than the opening
                // bracket, giving "[e1, e2]".
                if (result.length() > 1) {
                    result.append(", ");
                }
                result.append(event.toString());
            }
            eventsString = result.append("]").toString();
        } catch (OutOfMemoryError | StringIndexOutOfBoundsException err) {
            // Falls back to an empty string.
        }
        return eventsString;
    }
}

/*
 * Keeps a process-wide map from request ids to pending entries, each pairing a listener held
 * strongly with a callback held weakly. register purges entries whose callback has been collected
 * before adding, and unregister removes and returns an entry so the caller can reach its listener.
 */
package com.tappx.ads;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import lib.page.core.PageUtils;

public class ReferrerCache {
    private static final ReferrerCache INSTANCE = new ReferrerCache();
    private static final Map entries = PageUtils.newSyncMap();

    public static ReferrerCache getInstance() {
        return INSTANCE;
    }

    private synchronized void purgeStale() {
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) ((Map.Entry) it.next()).getValue();
            WeakReference ref = entry.getRef();
            if (ref.get() == null) {
                it.remove();
            }
        }
    }

    public void register(int requestId, Callback2 callback, Listener listener) {
        purgeStale();
        // Once more than 50 live entries remain, new registrations are silently dropped, so the
        // map holds at most 51. Registering an existing id replaces its entry.
        if (entries.size() > 50) {
            return;
        }
        entries.put(requestId, new Entry(listener, callback));
    }

    public Entry unregister(int requestId) {
        return (Entry) entries.remove(requestId);
    }

    public static class Entry {
        private final Listener value;
        private final WeakReference ref;

        public Entry(Listener value, Callback2 ref) {
            this.value = value;
            this.ref = new WeakReference(ref);
        }

        public Listener getListener() {
            return value;
        }

        public WeakReference getRef() {
            return ref;
        }
    }
}

// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served): a received message, read from
// the extras bundle of the delivering intent.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Builds a new map from the bundle on each call, whereas the SDK builds the map once and then
     * returns that same map.
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || "from".equals(key)) continue;
            Object v = bundle.get(key);
            if (v instanceof String) data.put(key, (String) v);
        }
        return data;
    }

    public int getPriority() {
        String p = bundle.getString("google.priority");
        if ("high".equals(p)) return PRIORITY_HIGH;
        if ("normal".equals(p)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + getData();
    }
}

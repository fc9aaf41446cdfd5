// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a read of one document of the local store.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}

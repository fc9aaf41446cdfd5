// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a document of the local store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the given map's entries. */
    public Task<Void> set(Object data) {
        synchronized (firestore.documents) {
            // A plain object gives a ClassCastException here, unlike Firestore, which maps its
            // fields.
            firestore.documents.put(path, new LinkedHashMap<>((Map<String, ?>) data));
        }
        return Tasks.forResult(null);
    }

    /** Sets one field; fails, as the real update does, when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        synchronized (firestore.documents) {
            Map<String, Object> doc = firestore.documents.get(path);
            if (doc == null) return Tasks.forException(new IllegalStateException("NOT_FOUND: No document to update: " + path));
            doc.put(field, value);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            Map<String, Object> doc = firestore.documents.get(path);
            return Tasks.forResult(new DocumentSnapshot(path, doc == null ? null : new LinkedHashMap<>(doc)));
        }
    }
}

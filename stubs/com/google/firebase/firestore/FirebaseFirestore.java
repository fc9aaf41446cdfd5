// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): documents are kept in a local in-process
// store keyed by their path ("collection/doc/collection/doc"); nothing is sent. Tasks complete at once.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // The path is not checked; Firestore rejects one with an even segment count.
        return new CollectionReference(this, collectionPath);
    }
}

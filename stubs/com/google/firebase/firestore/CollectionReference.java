// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a collection path in the local store.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** A new document with a generated id, as in the real API (20 characters). */
    public DocumentReference document() {
        // Hex digits only; real generated ids also use letters.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }
}

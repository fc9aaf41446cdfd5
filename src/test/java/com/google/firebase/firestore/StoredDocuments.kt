package com.google.firebase.firestore

/** The documents the Firestore stand-in holds directly under [collectionPath], as the uploads left them. */
fun storedDocuments(collectionPath: String): List<Map<String, Any?>> {
    val documents = FirebaseFirestore.getInstance().documents
    return synchronized(documents) {
        // Keeps only ids exactly one segment below the path. Each map is copied under the lock, so
        // later uploads cannot change what the caller reads.
        documents.filterKeys { it.substringBeforeLast('/') == collectionPath }.values.map { HashMap(it) }
    }
}

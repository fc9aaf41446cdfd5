/*
 * Compares in one of two ways chosen by kind. Kind 0 compares two Firestore Documents through
 * Document.a, and any other kind compares two Comparable values through Util.b. Arguments are cast
 * on each call, so values of the wrong type throw ClassCastException.
 */
package lib.page.core;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Util;

import java.util.Comparator;

public final class FirestoreComparator implements Comparator {
    public final int kind;

    public FirestoreComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return Document.a((Document) obj, (Document) obj2);
            default:
                return Util.b((Comparable) obj, (Comparable) obj2);
        }
    }
}

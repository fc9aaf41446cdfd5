/*
 * Wraps one of three static predicate checks as a single Predicate object, chosen by the kind
 * given at construction.
 */
package lib.page.core;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final /* synthetic */ class IntentPredicate implements Predicate {
    public final /* synthetic */ int kind;

    public /* synthetic */ IntentPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 1 cast the tested value to String and to ComponentName, so any other type
        // throws ClassCastException. Every other kind uses Predicate.a.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.j((String) obj);
            case 1:
                return IntentSanitizer.Builder.d((ComponentName) obj);
            default:
                return Predicate.a(obj);
        }
    }
}

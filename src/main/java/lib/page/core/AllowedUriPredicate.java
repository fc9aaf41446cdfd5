/*
 * Wraps one fixed string as a Predicate whose test passes each Uri, with that string, to
 * IntentSanitizer.Builder.n and returns its answer.
 */
package lib.page.core;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class AllowedUriPredicate implements Predicate {
    public final String allowed;

    public AllowedUriPredicate(String str) {
        this.allowed = str;
    }

    @Override
    public final boolean test(Object obj) {
        // The argument is cast to Uri, so any other type throws ClassCastException.
        return IntentSanitizer.Builder.n((Uri) obj, this.allowed);
    }
}

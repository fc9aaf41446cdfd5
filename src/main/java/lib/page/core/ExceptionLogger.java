package lib.page.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports a caught exception: printed here and recorded in Crashlytics. */
public final class ExceptionLogger {
    public static void logError(Exception exc, Exception exc2) {
        // The printed exception and the one recorded in Crashlytics can be different objects.
        exc.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(exc2);
    }

    public static String concat(String s, String s1) {
        return s + s1;
    }
}

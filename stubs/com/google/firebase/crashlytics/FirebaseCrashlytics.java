// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): records exceptions locally
// (the log and an in-process list), sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        recorded.add(throwable);
        Log.w("FirebaseCrashlytics", "recorded non-fatal exception", throwable);
    }
}

/*
 * Lazily creates one process-wide tracker holding a raw listener list and a dispatcher field. Its
 * listener interface names callbacks for activity destroy, pause and resume, and for an
 * application state change.
 */
package lib.page.core;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityLifecycleTracker2 {
    public static ActivityLifecycleTracker2 instance;
    public final ArrayList listeners = new ArrayList();
    public ActivityCallbackDispatcher monitor;

    public interface LifecycleListener {
        void onActivityDestroyed(Activity activity);

        void onActivityPaused(Activity activity);

        void onActivityResumed(Activity activity);

        void onApplicationStateChanged();
    }

    /**
     * The method and the inner block both lock the class object, so concurrent first calls create
     * only one instance. Every later call returns that same object.
     */
    public static synchronized ActivityLifecycleTracker2 getInstance() {
        ActivityLifecycleTracker2 activityLifecycleTracker;
        synchronized (ActivityLifecycleTracker2.class) {
            if (instance == null) {
                instance = new ActivityLifecycleTracker2();
            }
            activityLifecycleTracker = instance;
        }
        return activityLifecycleTracker;
    }
}

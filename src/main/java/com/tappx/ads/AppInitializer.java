/*
 * Warms up the SDK's stores off the main thread. The constructor keeps only the application
 * context, and initialize starts an InitTask whose background step preloads the local, preference
 * and device stores and reads the current session, so later callers find them already loaded.
 */
package com.tappx.ads;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Internal class to take care of preloading SDK resources.
 */
public class AppInitializer {
    private final Context appContext;

    public AppInitializer(Context context) {
        // Keeping the application context means the task never holds a shorter-lived context such
        // as an Activity.
        this.appContext = context.getApplicationContext();
    }

    public void initialize() {
        // The shared thread-pool executor runs the task in parallel instead of queueing it on
        // AsyncTask's serial default executor.
        new InitTask(this.appContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static final class InitTask extends AsyncTask<Void, Void, Void> {
        public final Context context;

        public InitTask(Context context) {
            this.context = context;
        }

        @Override
        public final Void doInBackground(Void[] params) {
            Context context = this.context;
            LocalStore.Provider.getInstance(context).preload();
            SessionInfo.Provider.getInstance(context).getSession();
            PreferenceStore.Provider.getInstance(context).preload();
            DeviceStore.Provider.getInstance(context).preload();
            ((StateStore.Accessor) null).from(context).preload();
            return null;
        }
    }
}

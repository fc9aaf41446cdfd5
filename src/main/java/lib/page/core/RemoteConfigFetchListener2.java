/*
 * Completion listener for a Firebase Remote Config task. It keeps the config instance, its
 * settings, a result callback and an Extensitons helper, and hands them all with the finished task
 * to Extensitons.handleFetchResult.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import lib.page.core.util.Extensitons;

public final class RemoteConfigFetchListener2 implements OnCompleteListener {
    public final Extensitons util;
    public final RemoteConfigCallback resultHandler;
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfigSettings settings;

    public RemoteConfigFetchListener2(FirebaseRemoteConfig remoteConfig,
      FirebaseRemoteConfigSettings settings, RemoteConfigCallback resultHandler, Extensitons util) {
        this.util = util;
        this.resultHandler = resultHandler;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    /**
     * The Tasks API calls this on success, failure or cancellation alike. The task is passed on
     * unexamined.
     */
    @Override
    public final void onComplete(Task task) {
        Extensitons.handleFetchResult(remoteConfig, util, resultHandler, settings, task);
    }
}

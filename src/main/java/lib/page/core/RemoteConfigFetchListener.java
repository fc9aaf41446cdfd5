/*
 * Turns a Firebase task completion into one static call that gets the four captured values plus
 * the task. No outer state is needed, and the handler must inspect the task because completion
 * fires on success and on failure.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import lib.page.core.util.Extensitons;

/**
 * Completion listener that passes the finished task, along with the captured config, settings and
 * callback, to Extensitons.handleFetchResult.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;
    public final Extensitons extensions;
    public final RemoteConfigCallback listener;
    public final FirebaseRemoteConfigSettings settings;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings settings, RemoteConfigCallback listener, Extensitons extensions) {
        this.remoteConfig = remoteConfig;
        this.extensions = extensions;
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public final void onComplete(Task it) {
        // The order differs from the constructor: extensions comes second here and settings last,
        // so swapping them would break the handler's parameters.
        Extensitons.handleFetchResult(this.remoteConfig, this.extensions, this.listener, this.settings, it);
    }
}

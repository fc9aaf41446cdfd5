// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the settings object the app builds.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    /**
     * Holds no settings; the SDK's builder sets fetch timeout and interval.
     */
    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

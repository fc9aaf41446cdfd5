// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served). Nothing is fetched over the network:
// defaults come from the app's R.xml.remote_config_defaults, and fetch() reads the local JSON object file named by the system
// property "firebase.remoteconfig.file" (or the environment variable FIREBASE_REMOTE_CONFIG_FILE); activate() makes what was
// fetched the active values. Tasks complete at once.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * getInstance reads R.xml.remote_config_defaults on its own, whereas the SDK uses in-app defaults
 * only after setDefaultsAsync is given them.
 */
public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            Context context = appContext();
            int id = context == null ? 0
                    : context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
            if (id != 0) instance.readDefaults(context, id);
        }
        return instance;
    }

    private static Context appContext() {
        if (!FirebaseApp.getApps(null).isEmpty()) return FirebaseApp.getInstance().getApplicationContext();
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>
    private void readDefaults(Context context, int resId) {
        try (XmlResourceParser p = context.getResources().getXml(resId)) {
            String tag = null, key = null, value = null;
            for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = p.getName();
                    if ("entry".equals(tag)) { key = null; value = ""; }
                } else if (ev == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = p.getText().trim();
                    else if ("value".equals(tag)) value = p.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(p.getName()) && key != null) defaults.put(key, value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote_config_defaults could not be read", e);
        }
    }

    /**
     * Drops the settings, so the fetch timeout and minimum fetch interval have no effect here,
     * while the SDK throttles fetches that come sooner than that interval.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the local settings file, if one is named and exists. */
    public Task<Void> fetch() {
        String path = System.getProperty("firebase.remoteconfig.file", System.getenv("FIREBASE_REMOTE_CONFIG_FILE"));
        Map<String, String> values = new HashMap<>();
        if (path != null && new File(path).isFile()) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    values.put(k, json.get(k).toString());
                }
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
        synchronized (this) {
            fetched = values;
        }
        return Tasks.forResult(null);
    }

    /** True when the fetched values replaced different active ones. */
    public synchronized Task<Boolean> activate() {
        if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(true);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }

    /** As the SDK reads booleans: "1", "true", "t", "yes", "y" or "on" (any case) is true, anything else false. */
    public boolean getBoolean(String key) {
        return java.util.Arrays.asList("1", "true", "t", "yes", "y", "on").contains(getString(key).toLowerCase(java.util.Locale.ROOT));
    }
}

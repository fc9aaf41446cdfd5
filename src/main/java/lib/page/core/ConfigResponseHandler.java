/*
 * Handles the configuration HTTP reply. A body that parses as JSON is cached in preferences and
 * then used to reconfigure the callback's global exception handler and events manager. An HTTP
 * error or a non-JSON body sends a PageResult with code 0 to the callback.
 */
package lib.page.core;

import android.content.Context;

import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponseHandler implements HttpManager.NetworkResponse {
    /**
     * May be null; every use below is guarded by a null check.
     */
    public final ConfigCallback callback;
    public final ConfigManager configManager;
    
    public ConfigResponseHandler(ConfigManager cM, ConfigCallback callback) {
        this.configManager = cM;
        this.callback = callback;
    }

    /**
     * Forwards the HTTP error message to the callback as a PageResult with code 0.
     */
    @Override
    public final void onError(HttpError httpError) {
        if (this.callback != null) {
            this.callback.onResult(new PageResult(httpError.mMessage, 0));
        }
    }

    @Override
    public final void onResponse(HttpResponse response) {
        try {
            // The object is built only to validate the body. A JSONException skips caching and
            // goes to the handler below.
            new JSONObject(response.mMessage);
            String mMessage = response.mMessage;
            ConfigManager configManager = this.configManager;
            Context context = configManager.context;
            SdkLogger.info("ConfigManager", mMessage);
            PreferenceStore.putString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", mMessage);
            if (this.callback != null) {
                ConfigCallback configCallback = this.callback;
                TBLGlobalUncaughtExceptionHandler exceptionHandler = configCallback.handler;
                EventsManager eventsManager = configCallback.eventsManager;
                // Reloads the string just cached, so the lookups below read the new values.
                configCallback.configManager.loadCachedConfig();
                ConfigManager manager = configCallback.configManager;
                if (exceptionHandler != null) {
                    // setGUEH defaults to true. When it is enabled and flag e is false, b() is
                    // called. When it is disabled while e is set, field b becomes the default
                    // uncaught handler and e is cleared. Other combinations change nothing.
                    boolean gluehEnabled = manager.getBooleanConfigValue(null, "setGUEH", true);
                    if (!gluehEnabled || exceptionHandler.e) {
                        if (!gluehEnabled && exceptionHandler.e) {
                            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler.b);
                            exceptionHandler.e = false;
                        }
                    } else {
                        exceptionHandler.b();
                    }
                } else {
                    manager.getClass();
                    SdkLogger.warning("ConfigManager", "Trying to setup GUEH but it's null.");
                }
                if (eventsManager != null) {
                    boolean eventsEnabled = manager.getBooleanConfigValue(null, "eventsManagerEnable", true);
                    synchronized (eventsManager) {
                        eventsManager.enabled = eventsEnabled;
                    }
                    int maxQueue;
                    synchronized (eventsManager) {
                        eventsManager.queue.getClass();
                        // The current static maximum serves as the default when
                        // eventsManagerMaxQueue is missing from the configuration.
                        maxQueue = EventsQueue.maxSize;
                    }
                    int intValue = Integer.valueOf(manager.getConfigValue(null, "eventsManagerMaxQueue", String.valueOf(maxQueue)));
                    synchronized (eventsManager) {
                        if (eventsManager.queue != null) {
                            EventsQueue.maxSize = intValue;
                        }
                    }
                } else {
                    SdkLogger.warning("ConfigManager", "Trying to setup EventsManager, but it's null.");
                }
            }
        } catch (JSONException e) {
            ConfigManager manager = this.configManager;
            Context context = manager.context;
            SdkLogger.info("ConfigManager", "");
            // An unparsable body replaces the cached configuration with an empty string.
            PreferenceStore.putString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", "");
            if (this.callback != null) {
                this.callback.onResult(new PageResult(e.getMessage(), 0));
            }
        }
    }
}

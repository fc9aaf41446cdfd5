/*
 * Holds a JSON configuration that is either fetched over HTTP from a CDN URL or parsed from a
 * cached preference string. The URL is built from a stored publisher and a persisted unique id.
 * Lookups check the placement's own section, then a "placementDefault" section, then the caller's
 * default. Every lookup sets valueRead, and after that loadCachedConfig no longer replaces the
 * configuration. setPublisher stores a changed publisher and fetches again. Constructing the
 * manager starts a fetch right away, with a callback that only logs errors.
 */
package lib.page.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpManager;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager 
{

    public final TBLNetworkManager networkManager;

    /**
     * Field initializers run before the constructor body, so this context is already set when the
     * constructor calls fetchRemoteConfig.
     */
    public final Context context = AppContextHolder2.getInstance().context;

    /**
     * Null until loadCachedConfig parses a cache entry or setConfigValue creates it. The keys are
     * placement names mapping to objects of string values.
     */
    public JSONObject configJson;
    /**
     * Set by every getConfigValue call, even when no configuration exists, and never cleared.
     */
    public boolean valueRead;

    public ConfigManager(TBLNetworkManager networkManager,
                  @SuppressWarnings("UnusedParameters") TBLGlobalUncaughtExceptionHandler tblGlobalUncaughtExceptionHandler,
                  @SuppressWarnings("UnusedParameters") EventsManager eventsManager) {
        this.networkManager = networkManager;
        // The exception handler and events manager parameters are not used. Failures during
        // construction are only logged.
        fetchRemoteConfig( new ConfigErrorLogger() {
            public final void onError( ResumeToken resumeToken ) {
                
                String message = "TaboolaImpl | internalGlobalInit | TaboolaConfigResponse error: " + resumeToken;
                
                Logger6.error( "ConfigManager", message );
            }
        } );
    }

    /**
     * Throws for an empty publisher. Any failure is rethrown with the same message, so callers see
     * one message. The unique id loses its first three characters and gains a "tci" prefix:
     * "12345" becomes "tci45", while "ab" stays "ab" and an empty id gives an empty parameter.
     * Only appv, sdkv and osv are URI-encoded.
     */
    public String buildConfigUrl(final String p, final String uid) throws Exception {
        try {
            if (TextUtils.isEmpty(p)) {
                throw new Exception("Unable to create configuration URL");
            }
            String uiParam;
            if (TextUtils.isEmpty(uid)) {
                uiParam = "";
            } else {
                if (uid.length() >= 3) {
                    uiParam = "tci" + uid.substring(3);
                } else {
                    uiParam = uid;
                }
            }
            return String.format(
                    "https://cdn.taboola.com/mobile-config/%s/confV1_0/taboolaConfig.json?ui=%s&appv=%s&sdkv=%s&osv=%s",
                    p,
                    uiParam,
                    Uri.encode(TBLSdkDetailsHelper.getAppVersion(context)),
                    Uri.encode("3.6.1"),
                    Uri.encode(Build.VERSION.RELEASE));
        } catch (final Exception e2) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    /**
     * With no stored publisher it returns without calling the callback. The unique id is generated
     * once and persisted, so later fetches send the same id. If the URL cannot be built, a
     * non-null callback gets a ResumeToken with the exception message and 0. The HTTP response
     * goes to a ConfigResponseHandler holding this manager and the callback.
     */
    public void fetchRemoteConfig(final ConfigManager$ConfigCallback callback) {
        final Context context = this.context;
        final String publisher = PreferenceStore.getString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        if (TextUtils.isEmpty( publisher )) {
            Logger6.debug( "ConfigManager", "getConfigFromRemote | publisher is N/A. Will not fetch configuration." );
            return;
        }
        Logger6.debug( "ConfigManager", "getConfigFromRemote | publisher = " + publisher );
        final HttpManager httpManager = this.networkManager.getHttpManager();
        String uniqueId = PreferenceStore.getString( context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", null );
        if (TextUtils.isEmpty( uniqueId )) {
            uniqueId = UUID.randomUUID().toString();
            PreferenceStore.putString( context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", uniqueId );
        }
        final String buildConfigUrl;
        try {
            buildConfigUrl = this.buildConfigUrl( publisher, uniqueId );
        } catch (Exception ex) {
            if (callback != null) {
                callback.onError( new ResumeToken( (ex).getMessage(), 0 ) );
            }
            return;
        }
        Logger6.debug( "ConfigManager", "getConfigFromRemote: " + buildConfigUrl );
        httpManager.get( buildConfigUrl, new ConfigResponseHandler( this, callback ) );
    }

    /**
     * The placement's own value wins only when non-empty. Otherwise placementDefault is consulted.
     * For example, placement "p1" with {"k":""} and placementDefault {"k":"x"} yields "x". An
     * empty value in placementDefault is returned as is, not replaced by the default. Any
     * exception returns the default.
     */
    public String getConfigValue(final String placement, final String key, final String defaultValue) {
        this.valueRead = true;
        try {
            if (this.configJson != null) {
                JSONObject optJSONObject = null;
                if (placement != null) {
                    optJSONObject = this.configJson.optJSONObject(placement);
                }
                if (optJSONObject != null) {
                    final String optString = optJSONObject.optString(key, null);
                    if (!TextUtils.isEmpty(optString)) {
                        return optString;
                    }
                }
                final JSONObject optJSONObject2 = this.configJson.optJSONObject("placementDefault");
                if (optJSONObject2 != null) {
                    return optJSONObject2.optString(key, defaultValue);
                }
            }
            return defaultValue;
        }
        catch (Exception ex) {
            Log.e("ConfigManager", "getConfigValue | error: " + ex.getMessage());
            return defaultValue;
        }
    }

    public boolean getBooleanConfigValue(final String placement, final String key, final boolean defaultValue) {
        // parseBoolean is true only for case-insensitive "true", so a stored "yes" or "1" reads as
        // false.
        return Boolean.parseBoolean(this.getConfigValue(placement, key, String.valueOf(defaultValue)));
    }

    /**
     * Returns null when nothing is loaded, and "" when serialization throws.
     */
    @Nullable
    public String getConfigJson() {
        if (this.configJson == null) {
            return null;
        }
        try {
            return this.configJson.toString();
        }
        catch (Exception ex) {
            Logger6.error("ConfigManager", "getConfigurationAsJsonString | " + ex.getMessage());
            return "";
        }
    }

    /**
     * Loads only while no value has been read and no configuration is present. This keeps values a
     * caller has already seen from changing underneath it.
     */
    public void loadCachedConfig() {
        if (this.valueRead) {
            Logger6.debug("ConfigManager", "Someone already used a value from ConfigManager, not loading new configuration.");
            return;
        }
        if (this.configJson == null) {
            final String cached = PreferenceStore.getString(this.context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", null);
            if (TextUtils.isEmpty(cached)) {
                Logger6.error("ConfigManager", "Cached configuration is empty");
                return;
            }
            JSONObject configJson = null;
            // Each failure breaks out of this block and leaves configJson null. A cached document
            // without a "taboolaConfig" object also yields null.
            parse: {
                JSONObject optJSONObject;
                try {
                    optJSONObject = new JSONObject(cached).optJSONObject("taboolaConfig");
                }
                catch (JSONException ex) {
                    Log.e("ConfigManager", "parseJson | JSONException: " + ex.getMessage());
                    break parse;
                }
                catch (NullPointerException ex2) {
                    Log.e("ConfigManager", "parseJson | NullPointerException: " + ex2.getMessage());
                    break parse;
                }
                catch (Exception ex3) {
                    Log.e("ConfigManager", "parseJson | error: " + ex3.getMessage());
                    break parse;
                }
                configJson = optJSONObject;
            }
            this.configJson = configJson;
        }
    }

    /**
     * Reuses an existing section, so other keys in it are kept. An empty or null placement writes
     * into "placementUnknown", which getConfigValue reads only if a caller passes that name.
     * Writing does not set valueRead.
     */
    public void setConfigValue(final String placement, final String key, final String value) {
        try {
            if (this.configJson == null) {
                this.configJson = new JSONObject();
            }
            if (!TextUtils.isEmpty(placement)) {
                JSONObject optJSONObject;
                if ((optJSONObject = this.configJson.optJSONObject(placement)) == null) {
                    optJSONObject = new JSONObject();
                }
                optJSONObject.put(key, value);
                this.configJson.put(placement, optJSONObject);
            }
            else {
                JSONObject optJSONObject2;
                if ((optJSONObject2 = this.configJson.optJSONObject("placementUnknown")) == null) {
                    optJSONObject2 = new JSONObject();
                }
                optJSONObject2.put(key, value);
                this.configJson.put("placementUnknown", optJSONObject2);
            }
        }
        catch (Exception ex) {
            Log.e("ConfigManager", "set | Error: " + ex.getMessage());
        }
    }

    public void setBooleanConfigValue(final String placement, final String key, final boolean value) {
        this.setConfigValue(placement, key, String.valueOf(value));
    }

    /**
     * A missing stored publisher counts as "". The publisher is stored and a fetch runs only when
     * it is non-empty and differs. That fetch passes a null callback, so URL-building errors go
     * unreported.
     */
    public void setPublisher(final String publisher) {
        final Context context = this.context;
        final String storedPublisher = PreferenceStore.getString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);
        String empty = storedPublisher;
        if (TextUtils.isEmpty(storedPublisher)) {
            empty = "";
        }
        if (!TextUtils.isEmpty(publisher) && !publisher.equals(empty)) {
            PreferenceStore.putString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", publisher);
            this.fetchRemoteConfig(null);
        }
    }
}

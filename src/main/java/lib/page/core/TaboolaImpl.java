/*
 * Implements the SDK's central object. internalGlobalInit builds the shared components and then
 * uses cached config, stored preferences and platform checks to decide whether to enable and start
 * FSD. init stores publisher info, which the page factories and event reporting read later.
 * setGlobalExtraProperties routes each key either to a component setting or into extraProperties,
 * which every page built here receives. Most getters return fields that internalGlobalInit sets,
 * so it must run first; before it runs, they return null and methods that dereference
 * configManager or eventsManager throw.
 */
package lib.page.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taboola.android.ITBLImpl;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;
import com.taboola.android.global_components.eventsmanager.events.TBLEvent;
import com.taboola.android.global_components.eventsmanager.events.TBLMobileEvent;
import com.taboola.android.global_components.gueh.TBLExceptionHandler;
import com.taboola.android.global_components.gueh.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblweb.TBLWebPage;
import com.taboola.android.utils.TBLOnClickHelper;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class TaboolaImpl implements ITBLImpl {
    private static final String TAG = "sj4";
    public TBLPublisherInfo publisherInfo;
    public TaboolaMonitor monitorHelper;
    public TBLAdvertisingIdInfo advertisingIdInfo;
    public SdkUtils2 appSession;
    public TBLNetworkManager networkManager;
    public EventsManager eventsManager;
    public ConfigManager configManager;
    /**
     * Created lazily; settings applied through setGlobalExtraProperties accumulate in this one
     * instance.
     */
    public ApiConfig nativeGlobalEPs;
    public TBLGlobalUncaughtExceptionHandler globalExceptionHandler;
    /**
     * Holds the keys that setGlobalExtraProperties does not route elsewhere. Each page factory
     * passes it on, and a later value for the same key replaces the earlier one.
     */
    public final HashMap<String, String> extraProperties = new HashMap<>();
    public Context context;
    /**
     * Stays null unless internalGlobalInit decides to start FSD.
     */
    public FsdStatsManager fsdManager;

    public TaboolaImpl() {
        Logger6.debug(TAG, "TaboolaImpl constructed.");
    }

    @Override
    public TBLGlobalUncaughtExceptionHandler getGuehImpl(TBLNetworkManager networkManager,
                                                         Context context) {
        // Each call builds a new handler and calls b() on it before returning it.
        TBLGlobalUncaughtExceptionHandler currentExHandler = new ShowAlwaysTask(networkManager, context);
        currentExHandler.b();
        return currentExHandler;
    }

    /**
     * Later calls keep the existing instance, so settings already stored on it survive.
     */
    public final void ensureNativeGlobalEPs() {
        if (nativeGlobalEPs == null) {
            nativeGlobalEPs = new ApiConfig();
        }
    }

    @Override
    public final ConfigManager loadAndGetConfigManager() {
        // Each call reloads the cached config first, so every page factory works from a freshly
        // loaded config.
        configManager.loadCachedConfig();
        return configManager;
    }

    @Override
    public final TaboolaMonitor getMonitorHelper() {
        return monitorHelper;
    }

    @Override
    public int getImplementationId() {
        return 0;
    }

    @Override
    public void internalGlobalInit(Context context) {
        Logger6.debug(TAG, "TaboolaImpl | init called..");
        this.context = context;
        appSession = new SdkUtils2(context);
        advertisingIdInfo = new TBLAdvertisingIdInfo(context);
        // networkManager is created before the events manager and the exception handler because
        // both take it. configManager comes after all three because it needs them.
        networkManager = new TBLNetworkManager(context);
        eventsManager = new EventsManager(networkManager, context);
        globalExceptionHandler = getGuehImpl(networkManager, context);
        configManager = new ConfigManager(networkManager, globalExceptionHandler, eventsManager);
        monitorHelper = new TaboolaMonitor();

        Context appContext = this.context;
        ConfigManager config = this.configManager;
        // The cached config must be loaded before fsdConfig is read from it.
        config.loadCachedConfig();
        HashMap fsdConfig = JsonUtil.toMap(config.getConfigValue(null, "fsdConfig", null));
        boolean shouldStartFsd = false;
        // The kill switch ks is read with true passed as its fallback. When it is on, FSD is
        // disabled and no activation is attempted.
        if (MapValues.getBoolean(fsdConfig, "ks", true)) {
            FsdLauncher.disable(appContext);
        } else if (appContext != null && Build.VERSION.SDK_INT < 29
                && TBLOnClickHelper.areChromeCustomTabsSupported(appContext)) {
            // fsdActive persisted by an earlier run means FSD starts straight away, without
            // activating again.
            if (SharedPrefsUtil.getPrefs(appContext).getBoolean("fsdActive", false)) {
                shouldStartFsd = true;
            } else {
                // fsdTs holds the time of the last declined attempt; -1 means none was recorded.
                long lastAttempt = SharedPrefsUtil.getLong(-1L, appContext, "fsdTs");
                boolean retryAllowed = true;
                if (lastAttempt != -1L) {
                    // a new activation attempt is allowed one month after the last one
                    Calendar now = Calendar.getInstance();
                    Calendar nextAttempt = Calendar.getInstance();
                    nextAttempt.setTimeInMillis(lastAttempt);
                    // One calendar month is added rather than a fixed number of days, so the
                    // length of the wait depends on the month.
                    nextAttempt.add(Calendar.MONTH, 1);
                    retryAllowed = now.getTimeInMillis() >= nextAttempt.getTimeInMillis();
                }
                if (retryAllowed) {
                    try {
                        String handlerPackage = FsdStatsManager.getHandlerPackageName(appContext);
                        // If another package handles the request, activation is declined and only
                        // the current time is stored. That delays the next attempt by a month.
                        if (!TextUtils.isEmpty(handlerPackage)
                                && !TBLSdkDetailsHelper.getPackageInfo(appContext).packageName.equals(handlerPackage)) {
                            SharedPrefsUtil.putLong(appContext, "fsdTs", System.currentTimeMillis());
                        } else {
                            try {
                                // DONT_KILL_APP lets the component state change without stopping
                                // the running app.
                                appContext.getPackageManager().setComponentEnabledSetting(
                                        new ComponentName(appContext.getPackageName(),
                                                "com.taboola.android.FSDAliasActivity"),
                                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                        PackageManager.DONT_KILL_APP);
                            } catch (Exception e) {
                                Logger6.debug("gk1", e.getMessage());
                                // Rethrowing skips the fsdActive write and leaves fsdTs unchanged,
                                // so the next init can try again.
                                throw new Exception(e);
                            }
                            // Persisted so that later inits take the direct start path above.
                            SharedPrefsUtil.getPrefs(appContext).edit().putBoolean("fsdActive", true).apply();
                            shouldStartFsd = true;
                        }
                    } catch (Exception e) {
                        // activation failed, FSD stays off
                    }
                }
            }
        }

        if (shouldStartFsd) {
            FsdStatsManager manager = new FsdStatsManager(networkManager);
            // Assigned before the checks below, so getFsdManager returns this manager even when
            // its kill switch stops the launch.
            fsdManager = manager;
            try {
                if (manager.launcher == null) {
                    manager.launcher = new FsdLauncher();
                }
                HashMap managerConfig = manager.config;
                // A second kill-switch check, this time on the manager's own config. Returning
                // here only skips the launch, because nothing else follows in this method.
                if (MapValues.getBoolean(managerConfig, "ks", true)) {
                    Logger6.debug("gk1", "FSD Kill switch is active.");
                    Context managerContext = manager.context;
                    if (managerContext != null) {
                        FsdLauncher.disable(managerContext);
                    }
                    return;
                }
                // A resetssp value that differs from the stored one clears the three counters and
                // stores the new value, so each distinct value causes one reset. For example, a
                // stored "a" with config "b" clears the counters and stores "b"; the next init
                // with "b" changes nothing. No stored value compares as "".
                String resetValue = MapValues.getString(managerConfig, "resetssp", null);
                // a changed reset value clears the stored FSD counters
                if (resetValue != null && !resetValue.equals(
                        SharedPrefsUtil.getString(AppContextHolder.getInstance().context, "fsdResetSharedPrefValue", ""))) {
                    Context holderContext = AppContextHolder.getInstance().context;
                    SharedPrefsUtil.putLong(holderContext, "fsdNext", 0L);
                    SharedPrefsUtil.putLong(holderContext, "fsdFail", 0L);
                    SharedPrefsUtil.putLong(holderContext, "fsdSucc", 0L);
                    String newResetValue = MapValues.getString(managerConfig, "resetssp", null);
                    if (newResetValue != null) {
                        SharedPrefsUtil.putString(holderContext, "fsdResetSharedPrefValue", newResetValue);
                    }
                }
                // The launcher receives the context held by AppContextHolder, not the one passed
                // to init.
                manager.launcher.start(AppContextHolder.getInstance().context);
            } catch (Exception e) {
                // A launch failure is only logged; initialization still completes.
                Logger6.error("gk1", "FSDManager: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public final void init(TBLPublisherInfo publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    @Override
    public final String getAppSession(Context context) {
        // Reads appSessionId from shared preferences with "" as the fallback; the appSession field
        // is not used here.
        String appSessionQueried = SharedPrefsUtil.getString(context, "appSessionId", "");
        Logger6.debug("ao1", "AppSession | Session queried: " + appSessionQueried);
        return appSessionQueried;
    }

    @Override
    public final EventsManager getEventsManager() {
        return eventsManager;
    }

    @Override
    public final FsdStatsManager getFsdManager() {
        return fsdManager;
    }

    @Override
    public final TBLGlobalUncaughtExceptionHandler getGlobalExceptionHandler() {
        return globalExceptionHandler;
    }

    @Override
    public void setGlobalExtraProperties(@NonNull Map<String, String> extraProperties) {
        // A null or empty map is ignored.
        if (extraProperties != null && !extraProperties.isEmpty()) {
            // known keys configure SDK components, all others are passed on to the pages
            for (String key : extraProperties.keySet()) {
                String value = extraProperties.get(key);
                // Keys map to ordinals. Ordinals with no case here, such as 4 and 6, fall to
                // default and end up in extraProperties.
                switch (LogLevelMapper.ordinalOf(LogLevelMapper.fromKey(key))) {
                    case 0:
                        ensureNativeGlobalEPs();
                        // A configured value for the key wins, and the caller's value is only the
                        // fallback. Boolean.parseBoolean is true only for "true" in any case, so
                        // "yes" gives false.
                        nativeGlobalEPs.loggingEnabled = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    case 1:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.testMode = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    case 2:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.debugEnabled = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    case 3:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.sandbox = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    case 5: {
                        ensureNativeGlobalEPs();
                        // Both parsed maps are combined with the configured entries applied last,
                        // so config wins on duplicate keys. For example, caller a=1,b=2 and config
                        // a=9 give a=9,b=2. With no config entry the fallback is value, so both
                        // maps are equal.
                        String cfgValue = configManager.getConfigValue(null, key, value);
                        HashMap<String, String> map1 = ApiConfig.parseApiParams(cfgValue);
                        HashMap<String, String> map2 = ApiConfig.parseApiParams(value);
                        map2.putAll(map1);
                        nativeGlobalEPs.apiParams = map2;
                        break;
                    }
                    case 7:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.optionalFeatureEnabled = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    case 8:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.path = configManager.getConfigValue(null, key, value);
                        break;
                    case 9:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.overrideHost(configManager.getConfigValue(null, key, value));
                        break;
                    case 10:
                        if (globalExceptionHandler != null) {
                            // The setting is read from the setGUEH config key whatever the
                            // incoming key was. The handler is toggled only when the requested
                            // state differs from its e flag. Disabling restores the default
                            // handler from b.
                            boolean cfgGlobalEnabled = configManager.getBooleanConfigValue(null, "setGUEH", Boolean.parseBoolean(value));
                            if (cfgGlobalEnabled && !globalExceptionHandler.e) {
                                globalExceptionHandler.b();
                            } else if (!cfgGlobalEnabled && globalExceptionHandler.e) {
                                Thread.setDefaultUncaughtExceptionHandler(globalExceptionHandler.b);
                                globalExceptionHandler.e = false;
                            }
                        } else {
                            Logger6.warn(TAG, "Trying to enable/disable GUEH before initialization. mGlobalExceptionHandler = null.");
                        }
                        break;
                    case 15: {
                        EventsManager manager = eventsManager;
                        if (manager != null) {
                            // The eventsManagerEnable config entry overrides the caller's value.
                            // The write holds the manager's lock, the same lock reportTaboolaEvent
                            // takes when it reads enabled.
                            boolean cfgEventsManagerEnabled = configManager.getBooleanConfigValue(null, "eventsManagerEnable", Boolean.parseBoolean(value));
                            synchronized (manager) {
                                manager.enabled = cfgEventsManagerEnabled;
                            }
                        }
                        break;
                    }
                    case 16: {
                        EventsManager manager = eventsManager;
                        if (manager != null) {
                            // A non-numeric value such as "ten" makes parseInt throw, which also
                            // skips any remaining keys.
                            int requestedMaxQueue = Integer.parseInt(value);
                            int cfgEventsManagerMaxQueue = Integer.valueOf(configManager.getConfigValue(null, "eventsManagerMaxQueue", String.valueOf(requestedMaxQueue)));
                            synchronized (manager) {
                                if (manager.eventsQueue != null) {
                                    // maxSize is static, so the limit applies to every queue. It
                                    // is set only when this manager already has a queue.
                                    EventsQueue.maxSize = cfgEventsManagerMaxQueue;
                                }
                            }
                        }
                        break;
                    }
                    case 19:
                        ensureNativeGlobalEPs();
                        nativeGlobalEPs.extendedFeatureEnabled = configManager.getBooleanConfigValue(null, key, Boolean.parseBoolean(value));
                        break;
                    default:
                        this.extraProperties.put(key, value);
                        break;
                }
            }
        }
    }

    @Override
    public final boolean isKillSwitchEnabled(String databaseName) {
        if (configManager != null) {
            // Returns false until internalGlobalInit has created configManager; otherwise the
            // per-database killSwitch config entry decides.
            return configManager.getBooleanConfigValue(databaseName, "killSwitch", false);
        } else {
            return false;
        }
    }

    @Override
    public final void setLogLevel(int logLevel) {
        // When monitoring is enabled, level 3 replaces the requested level. monitorHelper must
        // already exist.
        Logger6.setLogLevel(monitorHelper.isMonitorEnabled() ? 3 : logLevel);
    }

    @Override
    public void registerTaboolaExceptionHandler(TBLExceptionHandler exceptionHandler) {
        if (globalExceptionHandler != null) {
            // Handlers registered before internalGlobalInit are not kept; they only cause a debug
            // log.
            globalExceptionHandler.d.add(exceptionHandler);
        } else {
            Logger6.debug(TAG, "registerTaboolaExceptionHandler | not registering handler, mGlobalExceptionHandler is null.");
        }
    }

    @Override
    public final TBLClassicPage getClassicPage(String pageUrl, String pageType) {
        // Every call builds a new page with the current extraProperties and a freshly loaded
        // config.
        return new TBLClassicPage(networkManager, loadAndGetConfigManager(), publisherInfo, advertisingIdInfo, monitorHelper)
                .setPageUrl(pageUrl)
                .setPageType(pageType)
                .setPageExtraProperties(extraProperties);
    }

    @Override
    public final TBLNativePage getNativePage(String sourceType, String pageUrl) {
        ensureNativeGlobalEPs();
        return new TBLNativePage(networkManager, loadAndGetConfigManager(), monitorHelper, publisherInfo, advertisingIdInfo)
                .setSourceType(sourceType)
                .setPageUrl(pageUrl)
                .setPageExtraProperties(extraProperties);
    }

    @Override
    public final ApiConfig getNativeGlobalEPs() {
        ensureNativeGlobalEPs();
        return nativeGlobalEPs;
    }

    @Override
    public final TBLNetworkManager getNetworkManager() {
        return networkManager;
    }

    @Override
    public final TBLPublisherInfo getPublisherInfo() {
        return publisherInfo;
    }

    @Override
    public final TBLAdvertisingIdInfo getAdvertisingIdInfo() {
        return advertisingIdInfo;
    }

    @Override
    public final TBLWebPage getWebPage() {
        return new TBLWebPage(networkManager, loadAndGetConfigManager(), advertisingIdInfo, monitorHelper, false).setPageExtraProperties(extraProperties);
    }

    @Override
    public final void reportTaboolaEvent(TBLSessionInfo sessionInfo, TBLEvent... events) {
        // Delegates using the publisher info stored by init, which may be null.
        reportTaboolaEvent(publisherInfo, sessionInfo, events);
    }

    @Override
    public final void reportTaboolaEvent(TBLPublisherInfo publisherInfo, TBLSessionInfo sessionInfo, TBLEvent... events) {
        // A null array is ignored. Events that are not TBLMobileEvent are logged and dropped, so
        // an array with none of them sends nothing.
        if (events != null) {
            ArrayList<TBLMobileEvent> listEvents = new ArrayList<>();
            for (TBLEvent event : events) {
                if (event instanceof TBLMobileEvent) {
                    listEvents.add(((TBLMobileEvent) event));
                } else {
                    Logger6.warn(TAG, "Taboola event type is unrecognizable.");
                }
            }

            if (!listEvents.isEmpty()) {
                EventsManager manager = this.eventsManager;
                TBLMobileEvent[] mobileEvents = listEvents.toArray(new TBLMobileEvent[0]);
                // Runs under the manager's lock. When the events manager is disabled, the events
                // are dropped silently; a null publisherInfo is logged and nothing is sent.
                synchronized (manager) {
                    if (manager.enabled) {
                        if (publisherInfo == null) {
                            Logger6.warn("kj4", "Cannot report events, publisherInfo is null. Did you call Taboola.init()?");
                        } else {
                            manager.sessionManager.requestSession(publisherInfo, sessionInfo,
                                    new EventsReportTask(manager, mobileEvents, publisherInfo));
                        }
                    }
                }
            }

        }
    }
}

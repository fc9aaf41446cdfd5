package lib.page.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Queue;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.greenrobot.eventbus.EventBus;

import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.FirebaseOpenAdConfig;

/**
 * Base Application of the apps built on this library and the holder of their globals: the app
 * context, the main screen, notification channel ids and the delivery database file and version.
 * It also hands the app-open ad of the intro screen to {@link OpenAdSlot}.
 */
public class BaseApplication2 extends Application {
    public static Context appContext;
    public static BaseApplication2 instance;
    /** The main screen; set by it, read to start it again from the overlay and lock screens. */
    public static Activity mainClass;
    public static Object baseAppManager;
    public static final Constants mConstants = new Constants();

    public static String DELIVERY_DB_PATH = "";
    public static int DELIVERY_VERSION = 1;
    public static String SERVICE_CHANNEL_ID = "lockscreenservice";
    public static String RECEIVE_CHANNEL_ID = "fullscreenintent";
    public static final String INTENT_ACTION_REFRESH_CONTENT = "lib.page.core.INTENT_ACTION_REFRESH_CONTENT";
    public static boolean COMPATIBLE_ANDROID_GO = false;

    public final String LOG_TAG = "AppOpenAd";
    private OpenAdSlot openAdSlot;

    /** The host may build the manifest's receivers before onCreate; they read appContext when built. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set this early so receivers built before onCreate have a context; onCreate sets it
        // again.
        appContext = this;
    }

    /** Held here: the preferences keep their listeners only weakly. */
    private final SharedPreferences.OnSharedPreferenceChangeListener darkModeListener = (prefs, key) -> {
        if ("UI_DARK_MODE".equals(key)) applyDarkMode();
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        applyDarkMode();
        // Registered after the first apply, so later changes to UI_DARK_MODE switch the mode at
        // once.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(darkModeListener);
    }

    /** The screens take on the mode the theme setting stores (UI_DARK_MODE: 0 follows the system, 1 light, 2 dark). */
    private static void applyDarkMode() {
        // Any stored value other than 1 or 2 follows the system.
        int mode = PrefsStore.getInt(0, "UI_DARK_MODE");
        AppCompatDelegate.setDefaultNightMode(mode == 2 ? AppCompatDelegate.MODE_NIGHT_YES
                : mode == 1 ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static BaseApplication2 getInstance() {
        return instance;
    }

    public static Activity getMainClass() {
        return mainClass;
    }

    public static void setMainClass(Activity activity) {
        mainClass = activity;
    }

    public void sendEventLog(String type, String event) {
        // Type "admob" and event "onLoad" log "app_open_admob_onLoad".
        EventLogger.sendEventLog("app_open_" + type + "_" + event);
    }

    /**
     * Shows the app-open ad of the first unit of the list that loads; the units are tried in list
     * order. The outcome reaches the intro screen as an {@link AppOpenEvent}.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdComplete onShowAdComplete, FirebaseOpenAdConfig.MultiUnit config) {
        // Created on the first show and reused, so its loaded ad and flags carry across calls.
        if (openAdSlot == null) openAdSlot = new OpenAdSlot(this);
        openAdSlot.show(activity, onShowAdComplete, config);
    }

    /** Told when a shown ad is gone (dismissed or failed to show). */
    public interface AdFlowListener {
        void onAdFinished();
    }

    public interface OnShowAdComplete {
        void onShowAdComplete();
    }

    /** Locale the screens apply; it is the one the app's config holds. */
    public static final class Constants {
        private Locale locale;

        /**
         * Package-private, so instances can only be made within lib.page.core.
         */
        Constants() {
        }

        public Locale getLocale() {
            // The config's current locale is used while locale is null.
            return locale != null ? locale : ConfigHolder.get().currentLocale();
        }
    }

    /** The app-open ad: the queue of ad types still to try, the loaded ad and whether it shows. */
    public static class OpenAdSlot {
        public final BaseApplication2 holder;
        public final Queue<String> pendingTypes = new LinkedList<>();
        public final Queue<String> pendingUnitIds = new LinkedList<>();
        public Object loadedAd;
        public boolean showing;
        public boolean loading;
        private List<FirebaseOpenAdConfig.KeysetModel> units;
        private OnShowAdComplete onShowAdComplete;

        public OpenAdSlot(BaseApplication2 holder) {
            this.holder = holder;
        }

        void show(Activity activity, OnShowAdComplete onShowAdComplete, FirebaseOpenAdConfig.MultiUnit config) {
            units = config.list;
            this.onShowAdComplete = onShowAdComplete;
            // Cleared first, so units left from an earlier show are not tried again.
            pendingTypes.clear();
            pendingUnitIds.clear();
            for (FirebaseOpenAdConfig.KeysetModel unit : units) {
                pendingTypes.add(unit.type);
                // Both queues are filled in list order, keeping each type paired with its id; a
                // unit without "ad_unit_id" queues null.
                pendingUnitIds.add(unit.keySet.get("ad_unit_id"));
            }
            // An empty list polls null here, and loadAd then posts state 4.
            String type = pendingTypes.poll();
            loadAd(activity, type, pendingUnitIds.poll());
        }

        public void resetLoadState() {
            loading = false;
        }

        /**
         * Loads the app-open ad of the given type and shows it once loaded; a unit that fails to
         * load hands over to the next type in the queue, and the intro is told of the failure
         * (state 0) when none is left. With no type at all the intro is told the ad is not ready
         * (state 4).
         */
        public void loadAd(Activity activity, String type, String unitId) {
            // A missing type or id ends the chain with state 4, even partway through the fallback.
            if (type == null || unitId == null) {
                EventBus.getDefault().post(new AppOpenEvent("", 4));
                return;
            }
            // One load at a time, and none while an ad is held; such a call posts no event.
            if (loading || loadedAd != null) return;
            loading = true;
            AppOpenAd.load(activity, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    loading = false;
                    loadedAd = ad;
                    // The type that loaded is stored under KEY_LOADED_OPEN_AD.
                    PrefsStore.putString("KEY_LOADED_OPEN_AD", type);
                    holder.sendEventLog(type, "onLoad");
                    EventBus.getDefault().post(new AppOpenEvent(type, 1));
                    // While an ad is already showing, this one is not shown and stays in loadedAd.
                    if (showing) return;
                    showing = true;
                    // A null onShowAdComplete is checked only when the lambda runs, not here.
                    ad.setFullScreenContentCallback(new OpenAdCallback(OpenAdSlot.this, () -> {
                        if (onShowAdComplete != null) onShowAdComplete.onShowAdComplete();
                    }, activity));
                    ad.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Cleared before the next try, or the loading check would stop it.
                    loading = false;
                    CLog.d(holder.LOG_TAG, "onAdFailedToLoad " + type + ": " + error.getMessage());
                    holder.sendEventLog(type, "onFail");
                    // Type and id are polled together to keep the two queues in step.
                    String next = pendingTypes.poll();
                    String nextUnitId = pendingUnitIds.poll();
                    // The queue ran out: the intro gets state 0 with the last type tried.
                    if (next == null) {
                        EventBus.getDefault().post(new AppOpenEvent(type, 0));
                    } else {
                        loadAd(activity, next, nextUnitId);
                    }
                }
            });
        }
    }
}

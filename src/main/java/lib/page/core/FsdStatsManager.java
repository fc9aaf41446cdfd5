/*
 * Records timestamped FSD events as pipe-separated strings in preferences and uploads them as a
 * JSON array on a background thread. Behavior depends on the fsdConfig map read at construction:
 * its ll entry selects variant A or B, and se enables sending. addStats and addFsdTimestamp append
 * entries. sendFsdStats turns the stored entries into JSON objects through createJsonArray and
 * createJsonEntry and hands the request to StatsSender. recordFailure counts failures and asks
 * FsdScheduler for a retry.
 */
package lib.page.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.fsd.FSDActivity;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FsdStatsManager {

    /**
     * Closing is posted to the main looper so that it runs on the UI thread whichever thread calls
     * this. A null activity or keepOpen = true only logs.
     */
    public static void closeFsdActivity(@Nullable FSDActivity fsdActivity, boolean keepOpen) {
        if (fsdActivity == null || keepOpen) {
            SdkLogger.info("gk1", "should not close FSD activity.");
        } else {
            new Handler(Looper.getMainLooper()).post(new FsdCloseActivityRunnable(fsdActivity, keepOpen));
        }
    }

    public static final int defaultRetries;
    /**
     * Read from the shared holder at construction and may be null; several methods fall back to
     * defaults when it is.
     */
    public final Context context = SdkContextHolder.getInstance().context;
    public final TBLNetworkManager networkManager;
    public FsdScheduler retrier;
    public final boolean sendEnabled;

    /**
     * Stays A unless fsdConfig's ll entry is exactly B; the constructor resets any other value to
     * A.
     */
    public String variant = "A";
    public final HashMap config;
    public final StatsSender sender;

    static {
        defaultRetries = 0;
    }

    public FsdStatsManager(TBLNetworkManager networkManager) {
        this.networkManager = networkManager;
        this.config = ConfigParser.parseMap(Taboola.getTaboolaImpl().loadAndGetConfigManager().getConfigValue(null, "fsdConfig", null));
        this.variant = ConfigReader.getString(config, "ll", variant);
        // se defaults to true, so sending is on unless the configuration turns it off.
        this.sendEnabled = ConfigReader.getBoolean(config, "se", true);
        if (variant.equals("B")) {
            // Variant B also sets the logger level to 3.
            SdkLogger.setLevel(3);
        } else {
            this.variant = "A";
        }
        this.sender = new StatsSender();
    }

    /**
     * Builds one upload object from app, device and publisher details plus the entry's timestamp,
     * event and optional analytics text. device_id is added only when advertisingIdInfo.b is
     * false, and analytics only when it is non-empty. Any exception is logged and yields null.
     */
    public static JSONObject createJsonEntry(Context context, String timestamp, String event, String analytics) {
        try {
            TBLAdvertisingIdInfo advertisingIdInfo = Taboola.getTaboolaImpl().getAdvertisingIdInfo();
            PackageInfo packageInfo = TBLSdkDetailsHelper.getPackageInfo(context);
            JSONObject entry = new JSONObject();
            entry.put("app", TextUtils.htmlEncode(TBLSdkDetailsHelper.getApplicationName(context)));
            entry.put("appid", packageInfo.packageName);
            entry.put("appv", packageInfo.versionName);
            entry.put("event", event);
            entry.put("model", TextUtils.htmlEncode(TBLSdkDetailsHelper.getDeviceName()));
            entry.put("os", "Android");
            entry.put("osv", Build.VERSION.RELEASE);
            entry.put("PublisherId", PreferenceStore.getString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null));
            entry.put("sdk_version", "3.6.1");
            entry.put("timestamp", timestamp);
            if (!advertisingIdInfo.b) {
                entry.put("device_id", advertisingIdInfo.b());
            }
            if (!TextUtils.isEmpty(analytics)) {
                entry.put("analytics", analytics);
            }
            return entry;
        } catch (Exception e) {
            SdkLogger.error("gk1", "Unable to write log", e);
            return null;
        }
    }

    /**
     * Returns a package name only when exactly one activity resolves the tblfsd URI. Zero or
     * several matches give null, and lookup failures are rethrown wrapped in a checked Exception.
     */
    @Nullable
    public static String findFsdPackage(Context context) throws Exception {
        try {
            Uri uri = Uri.parse("tblfsd://fsd");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, 0);
            if (activities == null || activities.size() != 1) {
                return null;
            }
            return activities.get(0).activityInfo.packageName;
        } catch (Exception e) {
            throw new Exception(e);
        }
    }

    /**
     * Any failure while reading the network state counts as not connected.
     */
    public static boolean isNetworkConnected() {
        try {
            return Taboola.getTaboolaImpl().getNetworkManager().getState().isConnected();
        } catch (Exception e) {
            SdkLogger.info("gk1", "Unable to get connectivity info. " + e.getMessage());
            return false;
        }
    }

    /**
     * Formats the calendar time in UTC with milliseconds and stores
     * "timestamp|fsd_ft|statsEnabled", with false when context is null. It then triggers an upload
     * at once. Unlike addStats, the entry is stored even when statsEnabled is false.
     */
    public final void addFsdTimestamp(Calendar calendar) {
        String timestamp;
        String entry;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            timestamp = dateFormat.format(new Date(calendar.getTimeInMillis()));
            boolean statsEnabled = false;
            if (context == null) {
                String defaultName = PreferenceStore.DEFAULT_NAME;
                entry = timestamp + "|fsd_ft|" + String.valueOf(false);
            } else {
                if (PreferenceStore.getPrefs(this.context).getBoolean("statsEnabled", false)) {
                    statsEnabled = true;
                }
                entry = timestamp + "|fsd_ft|" + String.valueOf(statsEnabled);
            }
            PreferenceStore.addStatEntry(context, entry);
            sendFsdStats();
        } catch (Exception e) {
            String tag = "gk1";
            SdkLogger.error(tag, e.getMessage(), e);
        }
    }

    /**
     * Stores "timestamp|event", or "timestamp|event|extras[0]" when extras are given; any further
     * extras are ignored. Group B is always recorded; other groups only when the statsEnabled
     * preference is true.
     */
    public final void addStats(String group, long timeMillis, String event, String... extras) {
        String tag = "gk1";
        try {
            Context context = this.context;
            boolean isGroupB = group.equals("B");
            if (!isGroupB) {
                boolean statsEnabled;
                if (context == null) {
                    String defaultName = PreferenceStore.DEFAULT_NAME;
                    statsEnabled = false;
                } else {
                    statsEnabled = PreferenceStore.getPrefs(context).getBoolean("statsEnabled", false);
                }
                if (!statsEnabled) {
                    SdkLogger.info(tag, "addStats: Not adding stats for this user.");
                    return;
                }
            }
            String pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            StringBuilder sb = new StringBuilder();
            sb.append(dateFormat.format(new Date(timeMillis)));
            sb.append("|");
            sb.append(event);
            if (extras.length > 0) {
                sb.append("|");
                sb.append(extras[0]);
            }
            SdkLogger.info(tag, "addStats: " + sb.toString());
            PreferenceStore.addStatEntry(context, sb.toString());
        } catch (Exception e) {
            SdkLogger.info(tag, e.getMessage());
        }
    }

    /**
     * Stores the failure time and increments fsdNumOfRetries, starting from 0 when context is
     * null, so a first failure stores 1. It then records the event with no extras and schedules a
     * retry, creating the scheduler on first use.
     */
    public final void recordFailure(String group, String event) {
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore.putLong(this.context, "fsdFail", currentTimeMillis);
        int retries;
        if (this.context == null) {
            retries = 0;
        } else {
            retries = PreferenceStore.getPrefs(this.context).getInt("fsdNumOfRetries", 0);
        }
        retries++;
        PreferenceStore.putInt(this.context, "fsdNumOfRetries", retries);
        addStats(group, currentTimeMillis, event, new String[0]);
        if (this.retrier == null) {
            this.retrier = new FsdScheduler();
        }
        this.retrier.scheduleRetry(context);
    }

    /**
     * Splits each stored entry on "|". Two parts map to timestamp and event, three parts add the
     * analytics value, and any other count is logged and skipped. For example, "T|fsd_ft|true"
     * gives three parts, so analytics is "true".
     */
    public static JSONArray createJsonArray(FsdStatsManager stats, Set<String> statsSet) {
        try {
            List entries = new ArrayList();
            for (String line : statsSet) {
                String[] parts = line.split("\\|");
                Context context = stats.context;
                JSONObject entry;
                switch (parts.length) {
                    case 2:
                        try {
                            entry = createJsonEntry(context, parts[0], parts[1], null);
                        } catch (Exception e) {
                            SdkLogger.error("gk1", "createJsonEntry: " + e.getMessage(), e);
                            entry = null;
                        }
                        entries.add(entry);
                        break;
                    case 3:
                        entries.add(createJsonEntry(context, parts[0], parts[1], parts[2]));
                        break;
                    default:
                        SdkLogger.warning("gk1", "createJsonItemsToSend: error splitting: " + line);
                        break;
                }
            }
            // An exception anywhere in the loop returns an empty array instead of the entries
            // built so far.
            return new JSONArray(entries);
        } catch (Exception e) {
            SdkLogger.error("gk1", e.getMessage(), e);
            return new JSONArray();
        }
    }

    /**
     * Only logs when se turned sending off. Otherwise a new thread reads the stored stats and
     * sends them only if context is set and the set is non-empty.
     */
    public final void sendFsdStats() {
        if (this.sendEnabled) {
            SdkLogger.info("gk1", "about to send FSD stats ");
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    if (FsdStatsManager.this.context != null) {
                        try {
                            Set<String> storedStats = PreferenceStore.getStats(FsdStatsManager.this.context);
                            if (storedStats != null && !storedStats.isEmpty()) {
                                JSONArray statsArray = FsdStatsManager.createJsonArray(FsdStatsManager.this, storedStats);
                                FsdStatsRequest request = new FsdStatsRequest(FsdStatsManager.this, statsArray);
                                FsdStatsManager.this.sender.send(request);
                            }
                        } catch (Exception e) {
                            String tag = "gk1";
                            SdkLogger.error(tag, "SendFsdStats: " + e.getMessage(), e);
                        }
                    }
                }
            }).start();
        } else {
            SdkLogger.info("gk1", "sendFsdStatsToKibana: not allowed to send events.");
        }
    }
}

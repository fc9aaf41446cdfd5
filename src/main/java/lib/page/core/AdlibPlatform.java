/*
 * Holds one shared object with the device and app details that go into every ad-config request:
 * device id, user agent, carrier name, language and package name. It also offers static helpers
 * for unit conversion, hashing, connectivity checks, image display and one SharedPreferences file.
 * init must run first: it sets up the device id once, starts background tasks, reads the user
 * agent, configures the image loader and reads the carrier name. requestConfig builds the common
 * query and hands it, with a main-looper ConfigResponseHandler, to an HttpRequestTask. parseConfig
 * turns the config JSON into a fresh AdConfig. showEndInterstitial can clear the shared objects so
 * the next getInstance starts with default fields.
 */
package lib.page.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdlibPlatform {
    /**
     * Created on the first getInstance call and set back to null by showEndInterstitial, after
     * which getInstance builds a new object with every field at its default.
     */
    public static AdlibPlatform instance;

    /**
     * Sent as udid by buildCommonQuery when non-null; init overwrites it with the stored gaid
     * preference whenever that value is non-empty.
     */
    public String udid = null;

    /**
     * Filled once by init from WebSettings.getDefaultUserAgent and sent as agent; it stays null if
     * that call throws, and then the parameter is left out.
     */
    public String userAgent = null;

    /**
     * Carrier name read on each init and sent as tm; a failed read keeps the previous value.
     */
    public String networkOperator = null;

    /**
     * Re-read from the current locale on every buildCommonQuery call that has a context, so a
     * language change reaches the next request.
     */
    public String languageCode = null;

    /**
     * Set only on the first buildCommonQuery call with a non-null context, and kept afterwards.
     */
    public String packageName = null;

    /**
     * Guards the one-time device-id and background setup inside init; it resets only when a new
     * instance is created.
     */
    public boolean started = false;

    public final HashMap<String,Handler> handlers = new HashMap<String,Handler>();

    /**
     * init does its setup only while this is null, and showEndDialog and showEndInterstitial act
     * only when they receive this exact object, compared by reference.
     */
    public com.mocoplex.adlib.b currentAdListener = null;

    public boolean ready = true;

    /**
     * Replaced as a whole by parseConfig. Its token picks the request endpoint, its label is sent
     * as date, and a null payload makes openLink reload the stored config first.
     */
    public AdConfig config = new AdConfig();

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, for example 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(Context c, int dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Truncates toward zero with no rounding, for example 100 px at density 3.0 gives 33.33, so
     * 33.
     */
    public static int pxToDp(Context c, int px) {
        return (int) (px / Float.valueOf(c.getResources().getDisplayMetrics().density));
    }

    /**
     * Returns 32 lowercase hex digits, or null if MD5 is unavailable. The string is encoded with
     * the platform default charset before hashing.
     */
    public static String md5(String s) {
        String result = null;
        MessageDigest m;
        try {
            m = MessageDigest.getInstance("MD5");
            byte b[] = s.getBytes();
            m.update(b, 0, b.length);
            byte md5[] = m.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i=0; i < md5.length; i++) {
                // Adding 0x100 gives a three-digit hex string whose first digit is then dropped,
                // so each byte always gives two digits: 0x0A becomes 0x10A, then "10a", then "0a".
                hexString.append(Integer.toString((md5[i] & 0xFF) + 0x100, 16).substring(1));
            }
            result = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Creates the instance without locking, both on the first call and after showEndInterstitial
     * has cleared it.
     */
    public static AdlibPlatform getInstance() {
        if (instance == null) {
            instance = new AdlibPlatform();
        }
        return instance;
    }

    /**
     * Root folder inside the app's internal files directory; init adds "/common" for the uuid file
     * and "/image" for the image disk cache.
     */
    public static String getBaseDir(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/com.adlibr";
    }

    /**
     * Returns false when there is no active network or when the lookup throws, for example when
     * the connectivity service is unavailable.
     */
    public static boolean isNetworkConnected(Context c) {
        boolean ret = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            ret = activeNetwork != null && activeNetwork.isConnected();
        } catch (Exception e) {
            Logger.getInstance().logException(AdlibPlatform.class, e);
        }

        return ret;
    }

    /**
     * Removes the entry keyed by this view wrapper's id from the loader engine's cacheKeys map.
     * Any failure is logged, not thrown.
     */
    public static void cancelImage(ImageView imageView) {
        try {
            ImageLoadEngine engine = AdImageLoader.getInstance().engine;
            ImageTarget target = new ImageViewWrapper(imageView);
            engine.cacheKeys.remove(target.getId());
        } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }
    }

    /**
     * Any exception raised while starting the load is dropped without logging.
     */
    public static void displayImage(String url, ImageView imageView, ImageLoadListener listener) {
        try {
            AdImageLoader.getInstance().displayImage(url, new ImageViewWrapper(imageView), listener);
        } catch (Exception ignored) { }
    }

    /**
     * apply() writes in the background, so a getPref straight after sees the new value in memory
     * but the disk write may still be pending. A null context makes this a no-op.
     */
    public static void putPref(Context context, String prefKey, String prefString){
        try {
            if(context != null) {
                SharedPreferences pref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = pref.edit();
                ed.putString(prefKey, prefString);
                ed.apply();
            }
        } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }
    }

    /**
     * Returns "" for a null context, a missing key or any error, so callers test against "" rather
     * than null. It locks on the instance, like the other getters.
     */
    public final String getPref(Context context, String prefKey){
        synchronized (this){
            try {
                if(context == null){
                    return "";
                }else{
                    SharedPreferences pref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                    return pref.getString(prefKey, "");
                }
            } catch (Exception e) {
                Logger.getInstance().logException(AdlibPlatform.class, e);
                return "";
            }
        }
    }

    public static void putKeyedPref(final Context ctx, String filepath, String key, final String val) {
        try {
            if (ctx != null && key != null) {
                SharedPreferences pref = ctx.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString(filepath + '|' + key, val);
                editor.apply();
            }
        } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }
    }

    /**
     * Reads the same composite key that putKeyedPref writes, and returns "" for a null context, a
     * null key, a missing entry or an error.
     */
    public final String getKeyedPref(Context context, String filepath, String key) {
        synchronized (this) {
            try {
                if (context == null || key == null) {
                    return "";
                } else {
                    SharedPreferences pref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                    return pref.getString(filepath + '|' + key, "");
                }
            } catch (Exception e) {
                Logger.getInstance().logException(AdlibPlatform.class, e);
                return "";
            }
        }
    }

    /**
     * Long version of putKeyedPref, using the same "filepath|key" naming. It shares the same
     * preference file, so a key used here and in putKeyedPref must not collide.
     */
    public static void putLongPref(final Context ctx, String filepath, String key, final long val) {
        try {
            if (ctx != null && key != null) {
                SharedPreferences pref = ctx.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong(filepath + '|' + key, val);
                editor.apply();
            }
        } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }
    }

    /**
     * Returns 0L when the context or key is null, the entry is missing or the read fails, so a
     * stored 0 and a missing value look the same.
     */
    public final long getLongPref(Context context, String filepath, String key) {
        synchronized (this) {
            try {
                if (context == null || key == null) {
                    return 0L;
                } else {
                    SharedPreferences pref = context.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                    return pref.getLong(filepath + '|' + key, 0L);
                }
            } catch (Exception e) {
                Logger.getInstance().logException(AdlibPlatform.class, e);
                return 0L;
            }
        }
    }

    /**
     * Parameters are added in a fixed order (udid, ver, agent, cc, ty, mo, br, os, bn, tm), and
     * optional ones only when known. A null context still works, but then cc and bn depend on
     * values cached earlier.
     */
    public final Uri.Builder buildCommonQuery(Context context) {
        Uri.Builder qbuilder = new Uri.Builder();

        if (udid != null)
            qbuilder.appendQueryParameter("udid", udid);

        DataManager.getInstance();
        // SDK version sent with every request
        qbuilder.appendQueryParameter("ver", "5.1.1.0");

        if (userAgent != null) {
            qbuilder.appendQueryParameter("agent", userAgent);
        }

        try {
            if (context != null) {
                languageCode = context.getResources().getConfiguration().locale.getLanguage();
                if (packageName == null) {
                    packageName = context.getPackageName();
                }
            }
        } catch (Exception ignored) {
        }

        if (languageCode != null) {
            qbuilder.appendQueryParameter("cc", languageCode);
        }

        qbuilder.appendQueryParameter("ty", "A");

        qbuilder.appendQueryParameter("mo", Build.MODEL);
        qbuilder.appendQueryParameter("br", Build.BRAND);
        qbuilder.appendQueryParameter("os", Build.VERSION.RELEASE);
        if (packageName != null) {
            qbuilder.appendQueryParameter("bn", packageName);
        }

        if (networkOperator != null) {
            qbuilder.appendQueryParameter("tm", networkOperator);
        }

        return qbuilder;
    }

    /**
     * Reads the "config_initialized|" + id flag that parseConfig sets for an action. It returns
     * false when either argument is null or the read fails.
     */
    public final boolean isConfigInitialized(Context ctx, String id) {
        synchronized (this) {
            try {
                if (ctx == null || id == null) {
                    return false;
                } else {
                    SharedPreferences pref = ctx.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                    return pref.getBoolean("config_initialized" + '|' + id, false);
                }
            } catch (Exception e) {
                Logger.getInstance().logException(AdlibPlatform.class, e);
                return false;
            }
        }
    }

    /**
     * If no config payload is loaded yet, it first rebuilds the config from the JSON stored under
     * "config_data|" + action, then opens the url with ACTION_VIEW. A null action or url, or a
     * missing handler activity, throws inside the try, and the method returns false.
     */
    public final boolean openLink(Context context, String url, String action) {
        boolean ret = false;
        try {
            if (this.config.payload == null) {
                String json = "";
                if (!action.equals("")) {
                    json = getKeyedPref(context, "config_data", action);
                }
                if (!json.equals("")) {
                    try {
                        JSONObject jsonRoot = new JSONObject(json);
                        // A stored string that is not valid JSON is ignored, and the link still
                        // opens with the current config.
                        getInstance().parseConfig(context, jsonRoot, action, null);
                    } catch (JSONException ignored) { }
                }
            }
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent();
            // NEW_TASK is needed because the context may be an application context, and starting
            // an activity from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);

            context.startActivity(intent);
            ret = true;
        } catch (Exception ignored) { }

        return ret;
    }

    /**
     * Fills a new AdConfig from the optional sections xcommon, xsmart, xpreload and xschedule,
     * stamped with the current time in refreshAt. If any read throws, the old config stays in
     * place, but the initialized flag for the action is still written.
     */
    public final void parseConfig(Context ctx, JSONObject jsonRoot, String action, final com.mocoplex.adlib.b adcallback) {
        AdConfig config = new AdConfig();
        try {
            Date d = new Date();
            config.refreshAt = d.getTime();

            // isNull is true both for a missing key and for a JSON null, so an absent section or
            // field leaves that AdConfig field at its default.
            if (!jsonRoot.isNull("xcommon")) {
                config.payload = jsonRoot.getJSONObject("xcommon");
                if (!config.payload.isNull("config_url")) {
                    config.token = config.payload.getString("config_url");
                }
                if (!config.payload.isNull("click_url")) {
                    config.payload.getString("click_url");
                }
                if (!config.payload.isNull("pkg_url")) {
                    config.payload.getString("pkg_url");
                }
                if (!config.payload.isNull("xad_date")) {
                    config.label = config.payload.getString("xad_date");
                }
            }
            if (!jsonRoot.isNull("xsmart")) {
                config.options = jsonRoot.getJSONObject("xsmart");
                if (!config.options.isNull("request_url")) {
                    config.name = config.options.getString("request_url");
                }
                if (!config.options.isNull("demo_url")) {
                    config.description = config.options.getString("demo_url");
                }
                if (!config.options.isNull("banner_time")) {
                    config.priority = config.options.getInt("banner_time");
                }
                if (!config.options.isNull("half_time")) {
                    config.options.getInt("half_time");
                }
            }
            if (!jsonRoot.isNull("xpreload")) {
                JSONObject pre = jsonRoot.getJSONObject("xpreload");
                if (!pre.isNull("interval")) {
                    // getInt also accepts numeric strings, but any other value throws, and the
                    // whole parse is then abandoned before the new config is stored.
                    config.shortTtl = pre.getInt("interval");
                }
                if (!pre.isNull("check")) {
                    config.mediumTtl = pre.getInt("check");
                }
                if (!pre.isNull("display")) {
                    config.longTtl = pre.getInt("display");
                }
            }
            if (!jsonRoot.isNull("xschedule")) {
                config.extras = jsonRoot.getJSONObject("xschedule");
                if (!config.extras.isNull("inters_use")) {
                    config.maxRetries = config.extras.getInt("inters_use");
                }
                if (!config.extras.isNull("banner_use")) {
                    config.maxCount = config.extras.getInt("banner_use");
                }
                if (!config.extras.isNull("half_use")) {
                    config.extras.getInt("half_use");
                }
                if (!config.extras.isNull("inters_daily_freq")) {
                    // enabled becomes true only for the exact string "Y"; "y" or "yes" give false.
                    config.enabled = config.extras.getString("inters_daily_freq").equals("Y");
                }
            }
            // Assigned only after every section has been read, so a partial parse never replaces
            // the active config.
            this.config = config;
            if (adcallback != null) {
                adcallback.w = config;
            }
        } catch (Exception e) {
            Logger.getInstance().logException(AdlibPlatform.class, e);
        }

        // Marks this action as initialized whenever a context and action are given, even when the
        // parse above failed.
        if (ctx != null && action != null) {
            try {
                SharedPreferences pref = ctx.getSharedPreferences("com.adlibr", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putBoolean("config_initialized" + '|' + action, true);
                editor.apply();
            } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }
        }
    }

    /**
     * Returns early, sending nothing, for a null or empty action or a null context. Otherwise it
     * builds the query, picks the endpoint and enqueues the request, and responses and errors go
     * to adLoadHandler.
     */
    public final void requestConfig(final Context context, String action, final com.mocoplex.adlib.b adcallback,
                               final AdLoadHandler adLoadHandler, final boolean isRetryRequest) {
        Logger.getInstance().info(AdlibPlatform.class, "===========requestConfig : " + action + ", udid : " + udid +
                ", isRetry : " + isRetryRequest + "=============");
        if (action == null || action.equals("")) {
            return;
        }
        try {
            if (context == null) {
                return;
            }
            Uri.Builder qbuilder = AdlibPlatform.getInstance().buildCommonQuery(context);
            if (udid == null) {
                qbuilder.appendQueryParameter("udid", "xxxxxxxxxx");
            }
            qbuilder.appendQueryParameter("key", action);
            // The label parsed from xad_date on an earlier response is sent back as date.
            if (config != null && config.label != null) {
                qbuilder.appendQueryParameter("date", config.label);
            }

            // On an empty query the failure is reported as a message with what = 1 and the error
            // text as obj.
            if (qbuilder.build().getEncodedQuery() == null || qbuilder.build().getEncodedQuery().equals("")) {
                Logger.getInstance().error(AdlibPlatform.class, "The config parameter is empty.");
                if (adLoadHandler != null) {
                    Message msg = Message.obtain(adLoadHandler, 1, "The config parameter is empty.");
                    adLoadHandler.sendMessage(msg);
                }
                return;
            }

            // Bound to the main looper, so the response is handled on the UI thread whatever
            // thread made the request.
            final ConfigResponseHandler handler = new ConfigResponseHandler(
                    this, Looper.getMainLooper(), context, action, adcallback, adLoadHandler, isRetryRequest);

            String token;
            if (config != null) {
                token = config.token;
            } else {
                token = null;
            }

            // a retry always goes to the default endpoint
            if (isRetryRequest) {
                token = null;
            }

            // Uses the config_url from the last parsed config when it is non-empty, otherwise the
            // default endpoint. For example, a null config, an empty token or isRetryRequest =
            // true all send the request to the default URL.
            if (token == null || token.equals("")) {
                HttpRequestTask request = new HttpRequestTask(handler);
                request.enqueue("http://gwk.adlibr.com/ad/config/init", qbuilder, 1);
            } else {
                HttpRequestTask request = new HttpRequestTask(handler);
                request.enqueue(token, qbuilder, 1);
            }
        } catch (final Exception e1) {
            // Any exception is reported as an empty message with what = 1, without the error text.
            if (adLoadHandler != null) {
                adLoadHandler.sendEmptyMessage(1);
            }
            Logger.getInstance().error(AdlibPlatform.class, "[AdlibAdPlatform] e:" + e1.toString() + ", msg:" + e1.getMessage());
        }
    }

    /**
     * The stored gaid is applied on every call, but the rest runs only while no listener is
     * registered. The device-id and app-version setup inside runs once per instance, guarded by
     * started.
     */
    public final void init(com.mocoplex.adlib.a_2 listner, Context context) {
        String oi = this.getPref(context, "gaid");
        if (oi != null && !oi.equals("")) {
            udid = oi;
        }

        if (this.currentAdListener == null) {
            this.currentAdListener = listner;
            this.ready = true;

            // Drops any action list left from an earlier session, so new requests start with no
            // queued actions.
            AdActionManager actionManager = AdActionManager.getInstance();
            ArrayList<String> actions = actionManager.actions;
            if (actions != null) {
                actions.clear();
                actionManager.actions = null;
            }

            // The label lets a failed version lookup leave the block early with break, which skips
            // the manifest check and the initialized flag.
            setup:
            if (!getInstance().started) {
                AdlibPlatform platform = getInstance();
                platform.started = true;
                if (DeviceIdStore.instance == null) {
                    DeviceIdStore.instance = new DeviceIdStore();
                }
                DeviceIdStore adpf = DeviceIdStore.instance;
                boolean readExceptionFlag = true;
                // Device id order: uuid.dat if it holds exactly 32 characters, else the stored
                // randomUUID preference, else a new random UUID hashed with MD5. In the last two
                // cases the id is also written back to uuid.dat.
                if (adpf.udid == null) {
                    final DataManager datamgr = DataManager.getInstance();
                    String baseDir = null;
                    try{
                        baseDir = DataManager.getCommonDirPath(AdlibPlatform.getBaseDir(datamgr.context) + "/common");
                    }catch(Exception ignored) {
                    }
                    if (baseDir != null) {
                        String uuidFilePath = baseDir + "/uuid.dat";
                        try {
                            String generatedUUID = DataManager.getInstance().readUUID(uuidFilePath);
                            Logger.getInstance().info(null, "opendUdidValue : ".concat(generatedUUID));
                            // 32 characters is the length of an MD5 hex string; any other length
                            // falls through to the preference path.
                            if (generatedUUID.length() == 32) {
                                adpf.udid = generatedUUID;
                                readExceptionFlag = false;
                            }
                        } catch (final Exception ignored) {
                        }
                    }

                    if (readExceptionFlag) {
                        adpf.udid = getInstance().getPref(context, "randomUUID");
                        if (adpf.udid == null || adpf.udid.equals("")) {
                            String myRandomUUID = UUID.randomUUID().toString();
                            MessageDigest md5 = null;
                            try {
                                md5 = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e1) {
                                e1.printStackTrace();
                            }
                            md5.update(myRandomUUID.getBytes(), 0, myRandomUUID.length());
                            byte[] hash = md5.digest();
                            String md5Hash = new String();
                            int i = 0;
                            // Each byte becomes two hex digits with a leading zero where needed,
                            // for example 0x05 gives "05", so the uppercased result has 32
                            // characters, the same length the file check expects.
                            for (byte b : hash) {
                                i = b & 0xFF;
                                if (i <= 0xF) {
                                    md5Hash += "0";
                                }
                                md5Hash += Integer.toHexString(i);
                            }
                            adpf.udid = md5Hash.toUpperCase();

                            Logger.getInstance().info(null, "randomUUIDNew : " + myRandomUUID);
                            Logger.getInstance().info(null, "randomUUIDNew Md5 : " + adpf.udid);

                            getInstance().putPref(context, "randomUUID", adpf.udid);
                        }

                        // Writing the id to uuid.dat lets the next start find it on the first,
                        // file-based path.
                        if (baseDir != null) {
                            String uuidFilePath = baseDir + "/uuid.dat";
                            try {
                                File uuidFile = new File(uuidFilePath);
                                uuidFile.createNewFile();
                                FileOutputStream out = new FileOutputStream(uuidFile);
                                out.write(adpf.udid.getBytes());
                                out.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                if (readExceptionFlag) {
                    Logger.getInstance().info(null, "randomUUID : " + adpf.udid);
                }

                if (DeviceIdStore.instance == null) {
                    DeviceIdStore.instance = new DeviceIdStore();
                }
                String adPlatformId = DeviceIdStore.instance.udid;

                // let developers see the device id
                Logger.getInstance().info(AdlibPlatform.class, adPlatformId);

                (new PlatformInitTask(platform, context)).execute();

                new Thread(new DataManagerTask(DataManager.getInstance(), context)).start();

                // record the app version and check the manifest
                DataManager versionInfo = DataManager.getInstance();
                if (context != null) {
                    // Keeps the application context rather than the passed one, so the DataManager
                    // does not hold on to an Activity.
                    versionInfo.context = context.getApplicationContext();
                }
                if (!versionInfo.initialized) {
                    try {
                        versionInfo.versionCode = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionCode;
                    } catch (Exception e) {
                        versionInfo.versionCode = -1;
                        // Leaves the labelled block, so initialized stays false and the check runs
                        // again on a later init that reaches this block.
                        break setup;
                    }
                    try {
                        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                        ActivityInfo[] activities = context.getPackageManager()
                                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                        boolean declared = false;
                        // Scans every declared activity for the dialog activity and logs a warning
                        // if it is missing; a null activities array throws and is ignored.
                        for (ActivityInfo activity : activities) {
                            if (activity.name.equals("com.mocoplex.adlib.AdlibDialogActivity")) {
                                declared = true;
                            }
                        }
                        if (!declared) {
                            Logger.getInstance().info(DataManager.class, "== Pay Attention!! ==");
                            Logger.getInstance().info(DataManager.class,
                                    "ACTIVITY DECLARAITION IS MISSING!! check AndoridManifest.xml [com.mocoplex.adlib.AdlibDialogActivity]");
                            Logger.getInstance().info(DataManager.class, "== Pay Attention!! ==");
                        }
                    } catch (Exception ignored) {
                    }
                }
                versionInfo.initialized = true;
            }

            try {
                // Read once; later calls keep the first user agent.
                if (context != null && userAgent == null) {
                    userAgent = WebSettings.getDefaultUserAgent(context);
                }
            } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }

            // set up the image loader once, with a disk cache
            try {
                // Configures the image loader only if it has no configuration yet. It uses
                // "<base>/image" when that folder exists or can be created, and otherwise the
                // cache directory from StoreFactory.
                if (context != null && AdImageLoader.getInstance().configuration == null) {
                    File f = null;
                    try {
                        String imageDir = AdlibPlatform.getBaseDir(context) + "/image";
                        f = new File(imageDir);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        if (!f.exists()) {
                            f = StoreFactory.getCacheDirectory(context, true);
                        }
                    } catch (final Exception ignored) {
                        f = StoreFactory.getCacheDirectory(context, true);
                    }
                    ImageDisplayOptions.Builder cob = new ImageDisplayOptions.Builder();
                    cob.cacheInMemory = true;
                    cob.cacheOnDisk = true;

                    ImageDisplayOptions dOpt = new ImageDisplayOptions(cob);
                    ImageLoaderConfig.Builder confb = new ImageLoaderConfig.Builder(context);
                    confb.displayOptions = dOpt;

                    FileDiskCache diskCache = new FileDiskCache(f);
                    if (confb.fileNameGenerator != null) {
                        ImageLoaderLog.warn("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
                    }
                    confb.diskCache = diskCache;
                    ImageLoaderConfig loaderConfig = confb.build();
                    AdImageLoader.getInstance().init(loaderConfig);
                }
            } catch (Exception e) { Logger.getInstance().logException(AdlibPlatform.class, e); }

            // get network operator
            try {
                // A null context or an unavailable telephony service throws here and is ignored,
                // which leaves networkOperator unchanged.
                TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                this.networkOperator = tel.getNetworkOperatorName();
                Logger.getInstance().info(AdlibPlatform.class, "getNETWORKCountryIso:" + tel.getNetworkCountryIso());
                Logger.getInstance().info(AdlibPlatform.class, "getSimCountryIso:" + tel.getSimCountryIso());
            } catch (final Exception ignored) { }
        }
    }

    /**
     * Hides the view, detaches it from its parent, and then uses reflection to call a public
     * no-argument destroy() if the view class has one, as WebView does. Views without that method
     * throw NoSuchMethodException, which is ignored after the first two steps have already run.
     */
    public static void destroyView(View v) {
        Logger.getInstance().debug(AdlibPlatform.class, "destroyView:" + v);
        if (v != null) {
            try {
                v.setVisibility(View.GONE);

                ViewGroup vg = (ViewGroup) v.getParent();
                if (vg != null) {
                    vg.removeView(v);
                }

                Method method = v.getClass().getMethod("destroy");
                method.invoke(v);
            } catch (Exception ignored) { }
        }
    }

    public final void showEndDialog(com.mocoplex.adlib.a_2 listener, BaseActivity2 activity) {
        try {
            if (currentAdListener != null && currentAdListener == listener) {
                if (activity.isFinishing()) {
                    boolean isshowed_end_dialog = listener.i(activity, "@exit");
                    Logger.getInstance().info(AdlibPlatform.class, "showEndDialog : " + isshowed_end_dialog);
                }
            }
        } catch (final Exception ignored) {
        }
    }

    public final void showEndInterstitial(com.mocoplex.adlib.a_2 listener, BaseActivity2 activity) {
        try {
            if (currentAdListener != null && currentAdListener == listener) {
                if (activity.isFinishing()) {
                    AdActionManager dpm = AdActionManager.getInstance();
                    boolean isAlreadyExist = false;
                    try {
                        // actions may already be null after an earlier clear; the resulting
                        // exception leaves isAlreadyExist false.
                        isAlreadyExist = dpm.actions.contains("@exit");
                    } catch (Exception ignored) {
                    }
                    boolean is_showed_end_interstitial = false;
                    if (isAlreadyExist) {
                        is_showed_end_interstitial = listener.k();
                        Logger.getInstance().info(AdlibPlatform.class, "showEndInterstitialAd : " + is_showed_end_interstitial);
                    }

                    if (!is_showed_end_interstitial) {
                        DataManager.getInstance().exitRequested = true;

                        AdActionManager actionManager = AdActionManager.getInstance();
                        ArrayList<String> actions = actionManager.actions;
                        if (actions != null) {
                            actions.clear();
                            actionManager.actions = null;
                        }
                        AdActionManager.instance = null;

                        AdCacheManager cacheManager = AdCacheManager.getInstance();
                        Hashtable<String, CachedAd> entries = cacheManager.entries;
                        if (entries != null) {
                            entries.clear();
                            cacheManager.entries = null;
                        }
                        AdCacheManager.instance = null;

                        // After this, getInstance returns a new object whose currentAdListener is
                        // null and whose started is false, so the next init repeats the full
                        // setup.
                        AdlibPlatform.instance = null;
                    }
                }
            }
        } catch(final Exception ignored) {
        }
    }
}

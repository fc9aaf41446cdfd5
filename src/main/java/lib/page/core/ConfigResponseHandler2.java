/*
 * Handles the outcome of a config HTTP request on the given looper: message 1 is a connection
 * error and message 2 carries the response body. When result is "0" and data is present, it parses
 * the config into the platform and saves the data, update time and interval in keyed preferences.
 * It then passes any xschedule to the schedule handler and sends the data to the callback as
 * message 2. Other outcomes reach the callback as message 1 with a text, or as an empty message 3.
 */
package lib.page.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;

public final class ConfigResponseHandler2 extends Handler {
    public final AdlibPlatform platform;
    public final Context context;
    public final String appKey;
    public final com.mocoplex.adlib.b scheduleHandler;
    public final Handler callback;
    /**
     * Chooses how missing data or a parse failure is reported. False sends an empty message 3;
     * true sends message 1 with a text.
     */
    public final boolean retryOnNull;

    public ConfigResponseHandler2(AdlibPlatform platform, Looper looper, Context context, String appKey, com.mocoplex.adlib.b scheduleHandler, AdCallback callback, boolean retryOnNull) {
        super(looper);
        this.platform = platform;
        this.context = context;
        this.appKey = appKey;
        this.scheduleHandler = scheduleHandler;
        this.callback = callback;
        this.retryOnNull = retryOnNull;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        String appKey = this.appKey;
        Context context = this.context;
        com.mocoplex.adlib.b scheduleHandler = this.scheduleHandler;
        AdlibPlatform platform = this.platform;
        boolean retryOnNull = this.retryOnNull;
        int what = message.what;
        Handler callback = this.callback;
        // Messages other than 1 and 2 are ignored.
        if (what != 1) {
            if (what == 2) {
                Logger2.getInstance().getClass();
                Logger2.debug(ConfigResponseHandler2.class, "HTTP Connection : Success");
                String body = (String) message.obj;
                try {
                    JSONObject response = new JSONObject(body);
                    // getString throws when "result" is absent, and that case lands in the catch
                    // below.
                    if (response.getString("result").equals("0")) {
                        if (!response.isNull("data")) {
                            JSONObject data = response.getJSONObject("data");
                            platform.parseConfig(context, data, appKey, scheduleHandler);
                            // Defaults to 600 when data has no integer "interval". For example,
                            // {"interval":300} stores 300, while a missing or non-numeric value
                            // stores 600.
                            int interval = 600;
                            try {
                                interval = data.getInt("interval");
                            } catch (Exception ignored) {
                                // the interval is optional; the default stays
                            }
                            Logger2.getInstance().getClass();
                            Logger2.debug(ConfigResponseHandler2.class, "adConfig.updateDate : " + platform.config.updateDate);
                            // Saves the data string taken again from the response. The update time
                            // comes from platform.config after parseConfig has run.
                            AdlibPlatform.putKeyedPref(context, "config_data", appKey, response.getString("data"));
                            AdlibPlatform.putLongPref(context, "config_data_utime", appKey, platform.config.updateDate);
                            AdlibPlatform.putLongPref(context, "config_data_interval", appKey, interval);
                            // The callback hears of success only when scheduleHandler is also
                            // non-null. With a null scheduleHandler the preferences are still
                            // written but no message is sent.
                            if (scheduleHandler != null && callback != null) {
                                if (!data.isNull("xschedule")) {
                                    scheduleHandler.b(data.getString("xschedule"));
                                }
                                callback.sendMessage(Message.obtain(callback, 2, response.getString("data")));
                            }
                        } else if (callback != null && !retryOnNull) {
                            callback.sendEmptyMessage(3);
                        } else if (callback != null && retryOnNull) {
                            callback.sendMessage(Message.obtain(callback, 1, "[Receive Data Null]"));
                        }
                    } else if (callback != null) {
                        // Any result other than "0" is reported as message 1, whatever retryOnNull
                        // is.
                        callback.sendMessage(Message.obtain(callback, 1, "[Receive Data Error]"));
                    }
                } catch (Exception e) {
                    // Any exception in the try ends here, including one from parseConfig or from a
                    // preference write after parsing. Preferences already written stay written.
                    Logger2.getInstance().getClass();
                    String errorMessage = "[Receive Data Parsing Error] e:" + e.toString() + ", msg:" + e.getMessage();
                    Logger2.error(ConfigResponseHandler2.class, errorMessage);
                    if (callback != null && !retryOnNull) {
                        callback.sendEmptyMessage(3);
                    } else if (callback != null && retryOnNull) {
                        callback.sendMessage(Message.obtain(callback, 1, "[Receive Data Parsing Error] e:" + e.toString() + ", msg:" + e.getMessage()));
                    }
                }
            }
        } else {
            Logger2.getInstance().getClass();
            Object obj = message.obj;
            // A null message object gives an empty suffix.
            Logger2.debug(ConfigResponseHandler2.class, "HTTP Connection : Error - " + (obj != null ? obj.toString() : ""));
            if (callback != null) {
                Object errorObj = message.obj;
                callback.sendMessage(Message.obtain(callback, 1, "HTTP Connection : Error - " + (errorObj != null ? errorObj.toString() : "")));
            }
        }
    }
}

/*
 * Builds the common JSON body of a Taboola event; subclasses supply only the event type.
 * buildPayload gathers device, app and OS details. Missing values are written as JSONObject.NULL
 * rather than left out, so device_id, event_type, time, sdk_version, model, os_name and os_version
 * are always present.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TaboolaEventPayload {

    public abstract String getEventType();

    public JSONObject buildPayload() throws JSONException, PackageManager.NameNotFoundException {
        JSONObject base = new JSONObject();
        TBLAdvertisingIdInfo advertisingIdInfo = Taboola.getTaboolaImpl().getAdvertisingIdInfo();
        // Without advertising id info, device_id is still written, with the value JSONObject.NULL.
        Object deviceId = (advertisingIdInfo != null) ? advertisingIdInfo.b() : null;
        base.put("device_id", deviceId != null ? deviceId : JSONObject.NULL);
        base.put("event_type",(getEventType()));
        // Current time with milliseconds and a numeric zone offset such as +0900. Locale.US keeps
        // the digits ASCII whatever the device locale.
        base.put("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(System.currentTimeMillis()))
        );
        Context context = FsdContextProvider.getInstance().context;
        // Without an application context the app_version and appid keys are left out, and only a
        // log line records it.
        if (context == null) {
            TaboolaLogger.log("uj4", "Could not add PackageInfo to request, app context is null.");
        } else {
            PackageInfo packageInfo = TBLSdkDetailsHelper.getPackageInfo(context);
            Object versionName = packageInfo.versionName;
            base.put("app_version", versionName == null ? JSONObject.NULL : versionName);
            Object packageName = packageInfo.packageName;
            base.put("appid", packageName == null ? JSONObject.NULL : packageName);
        }
        base.put("sdk_version", "3.6.1");
        // The app key is also left out when there is no context, with its own log line.
        if (context == null) {
            TaboolaLogger.log("uj4", "Could not add Application name to request, app context is null.");
        } else {
            // htmlEncode escapes characters such as & and < in the app name, and in the device
            // name below.
            base.put("app", TextUtils.htmlEncode(TBLSdkDetailsHelper.getApplicationName(context)));
        }
        base.put("model", TextUtils.htmlEncode(TBLSdkDetailsHelper.getDeviceName()));
        base.put("os_name", "Android");
        base.put("os_version", Build.VERSION.RELEASE);
        return base;
    }
}

package lib.page.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Utils related to the SDK
 */
public final class SdkUtils {
    /**
     * Checks if Taboola's Monitor app is installed as a separate app on the device.
     *
     * @param context - The context from which the check is called.
     * @return true if monitor installed, otherwise false.
     */
    public static boolean isMonitorInstalled(Context context) {
        if (context == null) {
            TaboolaLogger.logDebug("ak4", "Monitor cannot work with null context");
            return false;
        }
        PackageManager pm = context.getPackageManager();
        boolean isMonitorPresent = false;
        // Any exception counts as not installed, not only a missing package.
        try {
            pm.getPackageInfo("com.taboola.taboolasdkmonitor", PackageManager.GET_META_DATA);
            isMonitorPresent = true;
        } catch (Exception e) {
            isMonitorPresent = false;
        }
        return isMonitorPresent;
    }

    public static final int NO_VALUE = 0;

    /**
     * Parses a size string: "wrap_content", "match_parent" or an integer.
     * Returns 0 for an empty string.
     */
    public static int parseSize(@NonNull String sizeString) {
        int size = 0;
        // A null string also gives 0, because TextUtils.isEmpty accepts null.
        if (!TextUtils.isEmpty(sizeString)) {
            // Keywords match regardless of case, so "MATCH_PARENT" gives -1.
            String sizeToLowerCase = sizeString.toLowerCase();
            if (TextUtils.equals("wrap_content", sizeToLowerCase)) {
                size = ViewGroup.LayoutParams.WRAP_CONTENT; // -2
            } else if (TextUtils.equals("match_parent", sizeToLowerCase)) {
                size = ViewGroup.LayoutParams.MATCH_PARENT; // -1
            } else {
                // Numbers are parsed from the original string. "48" gives 48, while "48dp" throws
                // NumberFormatException.
                size = Integer.valueOf(sizeString);
            }
        }
        return size;
    }
}

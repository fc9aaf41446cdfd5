/*
 * Looks up the app's package name through the package manager, using the flags-object overload on
 * API 33 and later and the int overload before that, and falls back to an empty string.
 */
package lib.page.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageNameHelper {

    /**
     * Get the application package name from context
     *
     * @param context application Context
     * @return application package name, empty string if package name was not found
     */
    @SuppressWarnings("deprecation")
    public static String getAppPackageName(Context context) {
        PackageManager pm = null;
        String packageName = null;
        PackageInfo packageInfo = null;


        // A null context skips the lookup and gives the empty string.
        if (context != null) {
            pm = context.getPackageManager();
            packageName = context.getPackageName();
            try {
                // SDK level 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Flags of 0 ask only for the basic package info.
                    packageInfo = pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                } else {
                    packageInfo = pm.getPackageInfo(packageName, 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package is logged, not thrown; packageInfo stays null and the method
                // returns the empty string.
                ConfigReader.log("Cannot find package info for package: " + packageName);
            }
        }


        // The name returned comes from the package info, so the lookup must succeed for the result
        // to be non-empty.
        if (packageInfo != null && packageInfo.packageName != null) {
            return packageInfo.packageName;
        }

        return "";
    }
}

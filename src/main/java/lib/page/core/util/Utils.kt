/*
 * Gathers small device checks: the dp to pixel conversion, the low-RAM flag, the screen state, and
 * the two grants the lock screen counts.
 */
package lib.page.core.util

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import androidx.core.content.ContextCompat
import lib.page.core.BaseApplication2

object Utils {
    /** Set once the one-time permission request has been made. */
    const val CONST_ONETIME_REQUEST_DONE = "CONST_ONETIME_REQUEST_DONE"

    /**
     * applyDimension multiplies dp by the display density and toInt drops the fraction, so 10 dp
     * at density 2.625 gives 26 px.
     */
    @JvmStatic
    fun getPixel(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** True on a low-RAM (Android Go) device. */
    @JvmStatic
    fun checkAndroidGo(): Boolean {
        // Reads the app context rather than a caller's, so it works without an Activity.
        val am = BaseApplication2.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.isLowRamDevice
    }

    @JvmStatic
    fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

    /**
     * Below API 33 there is no notification permission to ask for, so the check always passes
     * there.
     */
    @JvmStatic
    fun hasNotiPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /** How many of the permissions the lock screen needs (overlay, notifications) are missing. */
    @JvmStatic
    fun remainPermissionCount(context: Context): Int =
        (if (hasOverlay(context)) 0 else 1) + (if (hasNotiPermission(context)) 0 else 1)

    /**
     * isInteractive is true while the device is ready for the user, not only while the display is
     * lit.
     */
    @JvmStatic
    fun isScreenOn(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}

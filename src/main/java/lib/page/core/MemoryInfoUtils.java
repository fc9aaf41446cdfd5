/*
 * Builds and returns a new ActivityManager.MemoryInfo, filled by the activity system service
 * obtained from the given context.
 */
package lib.page.core;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}

/*
 * Decides at construction whether Chrome Custom Tabs can be used. If not, it logs an error and
 * keeps no context; otherwise it stores the context and records whether it is an Activity.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;

import com.taboola.android.utils.TBLOnClickHelper;

public final class CustomTabsHelper {
    public static final int STATE_IDLE = 0;

    /**
     * Final and set in both constructor branches. When it is false, context stays null and
     * isActivityContext stays false.
     */
    public final boolean chromeTabsSupported;

    public boolean ready = false;

    public Context context;

    public boolean isActivityContext = false;

    public CustomTabsConnection callback = null;

    public CustomTabsHelper(Context context) {
        if (!TBLOnClickHelper.areChromeCustomTabsSupported(context)) {
            chromeTabsSupported = false;
            TaboolaLogger.logError("aj4", "CCTabHelper cannot be activated without CCTab code compiled with app.");
        } else {
            chromeTabsSupported = true;
            this.context = context;
            isActivityContext = (context instanceof Activity);
            if (!isActivityContext) {
                TaboolaLogger.logWarning("aj4", "Widget should be created using Activity context if possible");
            }
        }
    }
}

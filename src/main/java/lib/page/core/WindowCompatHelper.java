/*
 * Static window helpers: one stops the decor from fitting to the system bars, and the other lets
 * hidden system bars reappear briefly on a swipe.
 */
package lib.page.core;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowCompatHelper {

    public static void disableFitsSystemWindows(Window window) {
        // setDecorFitsSystemWindows exists only from API 30, as does the insets controller used
        // below, so callers need a version check first.
        window.setDecorFitsSystemWindows(false);
    }

    public static void applySystemBarsBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(
                android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}

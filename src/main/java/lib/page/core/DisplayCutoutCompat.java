package lib.page.core;

import android.view.DisplayCutout;

/**
 * Reads the cutout's bottom safe inset; the value is not used.
 */
public final class DisplayCutoutCompat {
    /**
     * Only the read is kept; nothing is returned or stored, so this has no effect beyond the call
     * itself.
     */
    public static void readSafeInsetBottom(DisplayCutout c) {
        c.getSafeInsetBottom();
    }
}

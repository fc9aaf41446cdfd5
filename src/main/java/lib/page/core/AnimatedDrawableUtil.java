/*
 * Makes an animated image drawable play once without repeating.
 */
package lib.page.core;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableUtil {
    public static void disableRepeat(AnimatedImageDrawable aid) {
        aid.setRepeatCount(0);
    }
}

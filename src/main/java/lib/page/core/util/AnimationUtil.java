package lib.page.core.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** View animation helpers. */
public class AnimationUtil {

    /**
     * Scales the view about its centre from (fromX, fromY) to (toX, toY) after startOffset ms,
     * over duration ms; with fillAfter the view keeps the end scale.
     */
    public static void doScale(View view, float fromX, float fromY, float toX, float toY, int startOffset, int duration, boolean fillAfter) {
        // ScaleAnimation takes both x values and then both y values, hence the reordered
        // arguments.
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setStartOffset(startOffset);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        view.startAnimation(animation);
    }
}

/*
 * Fades in the seek bar's V view as a Runnable, so the reveal can be posted to run later.
 */
package lib.page.core;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.warkiz.widget.IndicatorSeekBar;

public final class ShowIndicatorTask implements Runnable {
    public final IndicatorSeekBar seekBar;

    public ShowIndicatorTask(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        // The alpha goes from 0.1 to 1.0 over 180 ms. The animation is attached before t runs and
        // before the view is set to visible (0).
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(180L);
        this.seekBar.V.setAnimation(alphaAnimation);
        this.seekBar.t();
        this.seekBar.V.setVisibility(0);
    }
}

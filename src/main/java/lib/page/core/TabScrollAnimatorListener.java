/*
 * Animator update listener that scrolls the tab layout horizontally to each animated value and
 * keeps the vertical scroll at zero.
 */
package lib.page.core;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;

public final class TabScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseIndicatorTabLayout tabLayout;

    public TabScrollAnimatorListener(BaseIndicatorTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The animator must produce Integer values, as from ValueAnimator.ofInt; any other value
        // type fails the cast.
        this.tabLayout.scrollTo((Integer) it.getAnimatedValue(), 0);
    }
}

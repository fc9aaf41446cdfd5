/*
 * Serves as one animator update listener that chooses its action by kind. Kind 0 passes an
 * AppBarLayout, a MaterialShapeDrawable and the animator to AppBarLayout.b. Any other kind passes
 * the first target, a View and the animator to p0.b. Targets are cast on every update, so targets
 * of the wrong type throw ClassCastException.
 */
package lib.page.core;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object firstTarget;
    public final Object secondTarget;

    /**
     * For kind 0 the first target is the layout and the second the drawable. Otherwise the second
     * target must be the View.
     */
    public AnimatorDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstTarget = obj;
        this.secondTarget = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object second = this.secondTarget;
        Object first = this.firstTarget;
        switch (this.kind) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) first;
                AppBarLayout.b(appBarLayout, (MaterialShapeDrawable) second, valueAnimator);
                break;
            default:
                View view = (View) second;
                com.inmobi.media.p0.b((com.inmobi.media.k6.a_2) first, view, valueAnimator);
                break;
        }
    }
}

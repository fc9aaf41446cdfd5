/*
 * Resizes a banner view to a fixed aspect ratio after it has been laid out. On a global layout
 * pass, it acts only when the holder's toDeleteBanner.b is non-null and toDeleteBanner.s is true.
 * It then unregisters itself and sets new layout params: the width is the measured width, and the
 * height is that width scaled by heightRatio/widthRatio.
 */
package lib.page.core;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RectBannerHolder setBannerMonetizationAdmob;
    public final int heightRatio;
    public final int widthRatio;

    public BannerLayoutListener(RectBannerHolder holder, int heightRatio, int widthRatio) {
        this.setBannerMonetizationAdmob = holder;
        this.heightRatio = heightRatio;
        this.widthRatio = widthRatio;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        if (this.setBannerMonetizationAdmob.toDeleteBanner.b != null && this.setBannerMonetizationAdmob.toDeleteBanner.s) {
            // The listener is removed before setLayoutParams, so the resize runs once and the
            // layout pass that the new params trigger does not call it again.
            this.setBannerMonetizationAdmob.toDeleteBanner.b.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Height follows the measured width at the heightRatio:widthRatio aspect.
            int measuredWidth = (this.setBannerMonetizationAdmob.toDeleteBanner.b.getMeasuredWidth() * this.heightRatio) / this.widthRatio;
            // The height uses integer division, so widthRatio must be non-zero; a 320 px width at
            // 250:300 gives 80000/300 = 266.
            int measuredWidth2 = this.setBannerMonetizationAdmob.toDeleteBanner.b.getMeasuredWidth();
            // Fresh params replace the old ones, so earlier margins or rules are not carried over.
            if (this.setBannerMonetizationAdmob.toDeleteBanner.b.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                this.setBannerMonetizationAdmob.toDeleteBanner.b.setLayoutParams(new LinearLayout.LayoutParams(measuredWidth2, measuredWidth));
            } else {
                this.setBannerMonetizationAdmob.toDeleteBanner.b.setLayoutParams(new RelativeLayout.LayoutParams(measuredWidth2, measuredWidth));
            }
        }
    }
}

/*
 * Wraps a RectBannerView in a Runnable so its static f call can be posted or scheduled; the view
 * is captured at construction, and the call happens only when run() executes.
 */
package lib.page.core;

import com.mobon.sdk.RectBannerView;

public final class RectBannerRefresher implements Runnable {
    public final RectBannerView view;

    public RectBannerRefresher(RectBannerView rectBannerView) {
        this.view = rectBannerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RectBannerView.f(this.view);
    }
}

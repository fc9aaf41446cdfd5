/*
 * On each scroll change of the watched web view, it checks whether its scrolling view has hit the
 * bottom and may then show the unit's progress bar.
 */
package lib.page.core;

import android.view.View;
import android.view.ViewTreeObserver;

import com.taboola.android.TBLClassicUnit;
import com.taboola.android.TBLWebView;

public final class WebViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TBLWebView webView;

    public WebViewScrollListener(TBLWebView webView) {
        this.webView=webView;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        View view = this.webView.r;
        // Reached the bottom: no further downward scrolling possible
        if (view != null && !view.canScrollVertically(1)) {
            TBLWebView scrolledView = this.webView;
            // Proceeds when either j or l is set. Clearing l means a later bottom event passes
            // only if j is set. The progress bar is shown only when h is set and n is non-null.
            if (scrolledView.j || scrolledView.l) {
                scrolledView.l = false;
                if (scrolledView.h) {
                    TBLClassicUnit classicUnit = scrolledView.n;
                    if (classicUnit != null) {
                        classicUnit.showProgressBar();
                    }
                }
            }
        }
    }
}

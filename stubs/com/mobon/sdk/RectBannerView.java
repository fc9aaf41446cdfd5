// Stand-in for the Mobon SDK (com.mobon.sdk, not served): the rectangle banner view; its refresh does nothing, as no ad is ever shown.
package com.mobon.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class RectBannerView extends FrameLayout {
    public RectBannerView(Context context) {
        super(context);
    }

    public static void f(RectBannerView view) {
    }
}

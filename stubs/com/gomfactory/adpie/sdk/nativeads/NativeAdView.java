// Stand-in for the AdPie SDK (com.gomfactory.adpie, not served): the view of a loaded native ad; no ad loads here.
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public boolean isResourceLoaded() {
        return false;
    }

    public ImageView getIconImageView() {
        return null;
    }

    public void destroy() {
    }
}

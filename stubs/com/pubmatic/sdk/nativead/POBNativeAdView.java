// Stand-in for PubMatic OpenWrap (com.pubmatic.sdk:openwrap, not served): the view a native ad is rendered into.
package com.pubmatic.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class POBNativeAdView extends FrameLayout {
    public POBNativeAdView(Context context) {
        super(context);
    }

    public POBNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

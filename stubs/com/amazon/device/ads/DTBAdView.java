// Stand-in for the Amazon Publisher Services SDK (com.amazon.device.ads, not served): the web view that shows a won bid.
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    public DTBAdView(Context context) {
        super(context);
    }

    public void cleanup() {
    }
}

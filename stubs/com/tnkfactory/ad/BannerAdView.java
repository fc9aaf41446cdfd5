// Stand-in for the Tnk ad SDK (com.tnkfactory.ad, not served): a banner view; every load answers "no fill" through the listener's onError, on the main thread.
package com.tnkfactory.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout implements AdItem {
    private AdListener listener;

    public BannerAdView(Context context, String placementId) {
        super(context);
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onError(this, AdError.NO_AD));
    }
}

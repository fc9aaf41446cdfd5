// Stand-in for the Exelbid SDK public API (com.altelin.exelbid, not served): a banner view; every load answers "no fill" through the listener's onAdFailed, on the main thread.
package com.altelin.exelbid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.OnBannerAdListener;

public class MPartnersAdView extends RelativeLayout {
    private OnBannerAdListener listener;

    public MPartnersAdView(Context context) {
        super(context);
    }

    public MPartnersAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(int width, int height) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setChannelId(String channelId) {
    }

    public void setAdListener(OnBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        OnBannerAdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed(ExelBidError.NO_FILL, ExelBid.NO_FILL));
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void destroy() {
        listener = null;
    }
}

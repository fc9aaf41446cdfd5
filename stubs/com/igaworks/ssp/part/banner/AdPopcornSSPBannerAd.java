// Stand-in for the IGAWorks AdPopcorn SSP SDK (com.igaworks.ssp:IgawAdPopcornSSP, not served): a banner view; every load answers "no fill" (no ad) through the listener's OnBannerAdReceiveFailed, on the main thread.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.BannerAnimType;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    private IBannerEventCallbackListener listener;

    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setRefreshTime(int seconds) {
    }

    public void setBannerAnimType(BannerAnimType type) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        IBannerEventCallbackListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.OnBannerAdReceiveFailed(
                new SSPErrorCode(SSPErrorCode.NO_AD, "No ad")));
    }

    public void stopAd() {
    }
}

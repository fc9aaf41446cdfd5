// Stand-in for the InMobi ads SDK (com.inmobi.monetization:inmobi-ads-kotlin, not served): a banner view; every load answers "no fill" through the listener's onAdLoadFailed, on the main thread.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import com.inmobi.ads.listeners.BannerAdEventListener;

public class InMobiBanner extends RelativeLayout {
    private BannerAdEventListener listener;

    public InMobiBanner(Context context, long placementId) {
        super(context);
    }

    public void setAnimationType(AnimationType type) {
    }

    /**
     * Ignored here; InMobi reloads the banner at this interval, in seconds.
     */
    public void setRefreshInterval(int seconds) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        BannerAdEventListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdLoadFailed(this,
                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL, "No fill")));
    }

    public void pause() {
    }

    public void destroy() {
    }

    public enum AnimationType {
        ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS
    }
}

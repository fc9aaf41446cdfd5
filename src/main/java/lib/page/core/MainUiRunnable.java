/*
 * Serves as one Runnable that dispatches by kind to one of fourteen static calls across several ad
 * and Firebase libraries. Kinds 0 to 12 pick named branches, and any other kind runs the
 * lock-screen branch. Receiver and argument are cast when run, so values of the wrong type for the
 * chosen kind throw ClassCastException on the running thread.
 */
package lib.page.core;

import android.content.Context;
import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$e;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.a_2$b;
import com.mobwith.manager.nativeadview.NativeAdView;

import java.util.Map;

import lib.page.core.util.BaseLockScreenReceiver;

public final class MainUiRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * In the default branch the receiver must be the Context and the argument the
     * BaseLockScreenReceiver.
     */
    public MainUiRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                DTBAdMRAIDBannerController.h((DTBAdMRAIDBannerController) receiver, (View) argument);
                break;
            case 1:
                com.applovin.impl.sdk.q.a((com.applovin.impl.sdk.q) receiver, (Long) argument);
                break;
            case 2:
                FirebaseFirestore.d((FirebaseFirestore) receiver, (TaskCompletionSource) argument);
                break;
            case 3:
                a_2$e.a((com.inmobi.media.m6) receiver, (com.inmobi.ads.controllers.a_2) argument);
                break;
            case 4:
                com.inmobi.ads.controllers.c.y((com.inmobi.ads.controllers.c) receiver, (AdMetaInfo) argument);
                break;
            case 5:
                com.inmobi.ads.controllers.d.m((com.inmobi.ads.controllers.d) receiver, (Map) argument);
                break;
            case 6:
                com.inmobi.media.f5.b((com.inmobi.media.f5) receiver, (String) argument);
                break;
            case 7:
                com.inmobi.media.j9.a((com.inmobi.media.j9) receiver, (com.inmobi.media.l9) argument);
                break;
            case 8:
                // Only the argument is cast here. The receiver is passed as a plain Object.
                com.inmobi.media.n6.a(receiver, (com.inmobi.media.n6) argument);
                break;
            case 9:
                a_2$b.b((AdFitNativeAdLoader.AdLoadListener) receiver, (com.kakao.adfit.d.a_2) argument);
                break;
            case 10:
                NativeAdView.a((NativeAdView) receiver, (String) argument);
                break;
            case 11:
                com.monetization.ads.exo.drm.f.a_2.c((com.monetization.ads.exo.drm.f.a_2) receiver, (com.monetization.ads.exo.drm.f) argument);
                break;
            case 12:
                CoupangBanner banner = (CoupangBanner) receiver;
                String reason = (String) argument;
                // Checks that the banner is non-null, then passes the failure reason to the
                // banner's onAdFailed.
                Intrinsics.checkNotNullParameter(banner, "this$0");
                banner.onAdFailed(reason);
                break;
            default:
                BaseLockScreenReceiver.showFullScreenIfBackground((Context) receiver, (BaseLockScreenReceiver) argument);
                break;
        }
    }
}

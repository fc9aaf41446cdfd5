/*
 * A single Runnable class covers thirty deferred calls. The constructor stores a kind selector, a
 * target and an argument; run() switches on kind, casts both objects and passes them to a matching
 * static method in camera, Firestore or ad-SDK code. Nothing is checked at construction, so an
 * object of the wrong type surfaces as ClassCastException only when the Runnable executes. The
 * kind passed in must therefore match the objects passed with it.
 */
package lib.page.core;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.internal.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.mobwith.sdk.InterstitialDialog;

public final class SwitchRunnable implements Runnable {
    /**
     * Values 0 to 28 select explicit cases; any other value, such as 29 or -1, runs the default
     * branch.
     */
    public final int kind;
    /**
     * Usually the first argument of the selected call, but kind 14 passes it second instead.
     */
    public final Object target;
    /**
     * Usually the second argument of the selected call, but kind 23 passes it without any cast.
     */
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Each case returns right after its call, so exactly one static method runs per execution.
        switch (kind) {
            case 0:
                SurfaceRequest.d((SurfaceRequest.TransformationInfoListener) target, (SurfaceRequest.TransformationInfo) argument);
                return;
            case 1:
                DefaultSurfaceProcessor.a((DefaultSurfaceProcessor) target, (SurfaceOutput) argument);
                return;
            case 2:
                SurfaceProcessorWithExecutor.b((SurfaceProcessorWithExecutor) target, (SurfaceOutput) argument);
                return;
            case 3:
                AudioSource.f((AudioSource) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 4:
                EncoderImpl.e((EncoderImpl) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 5:
                com.applovin.impl.d7.a_2.e((com.applovin.impl.d7.a_2) target, (com.applovin.impl.d7) argument);
                return;
            case 6:
                com.applovin.impl.fm.e((com.applovin.impl.fm) target, (com.applovin.impl.re) argument);
                return;
            case 7:
                com.applovin.impl.gr.a_2.g((com.applovin.impl.gr.a_2) target, (com.applovin.impl.hr) argument);
                return;
            case 8:
                com.applovin.impl.h5.d((com.applovin.impl.h5) target, (ComponentName) argument);
                return;
            case 9:
                com.applovin.impl.ic.t((AppLovinAdDisplayListener) target, (AppLovinAd) argument);
                return;
            case 10:
                com.applovin.impl.ic.G((AppLovinAdVideoPlaybackListener) target, (AppLovinAd) argument);
                return;
            case 11:
                AppLovinAdServiceImpl.c((AppLovinAdServiceImpl) target, (com.applovin.impl.u9) argument);
                return;
            case 12:
                com.applovin.impl.sdk.j.c((com.applovin.impl.sdk.j) target, (String) argument);
                return;
            case 13:
                // The listener type here is AppLovinSdk's nested interface, written out in full.
                // The bare SdkInitializationListener name is imported from InMobi and used by case
                // 25.
                com.applovin.impl.sdk.k.i((com.applovin.impl.sdk.k) target, (AppLovinSdk.SdkInitializationListener) argument);
                return;
            case 14:
                // Argument order is reversed for this kind: the Uri held in argument goes first
                // and the ImageView held in target goes second.
                ImageViewUtils.f((Uri) argument, (ImageView) target);
                return;
            case 15:
                com.applovin.impl.u1.a_2.g((com.applovin.impl.u1.a_2) target, (Exception) argument);
                return;
            case 16:
                com.applovin.impl.u1.a_2.c((com.applovin.impl.u1.a_2) target, (com.applovin.impl.r5) argument);
                return;
            case 17:
                // Target is cast to o8 and argument to Runnable, even though the method called is
                // declared on u9.
                com.applovin.impl.u9.f((com.applovin.impl.o8) target, (Runnable) argument);
                return;
            case 18:
                com.applovin.impl.vb.d((com.applovin.impl.vb) target, (Context) argument);
                return;
            case 19:
                FirestoreClient.o((FirestoreClient) target, (EventListener) argument);
                return;
            case 20:
                AsyncQueue.b((AsyncQueue) target, (AsyncQueue.TimerId) argument);
                return;
            case 21:
                com.inmobi.ads.controllers.b.A((com.inmobi.ads.controllers.b) target, (AdMetaInfo) argument);
                return;
            case 22:
                com.inmobi.ads.controllers.d.l((com.inmobi.ads.controllers.d) target, (InMobiAdRequestStatus) argument);
                return;
            case 23:
                // Argument is forwarded as a plain Object, so no cast on it can fail here.
                com.inmobi.media.sa.a((com.inmobi.media.sa) target, argument);
                return;
            case 24:
                // Target is cast to com.inmobi.media.e, although the method is declared on x0.
                com.inmobi.media.x0.b((com.inmobi.media.e) target, (String) argument);
                return;
            case 25:
                InMobiSdk.c((SdkInitializationListener) target, (String) argument);
                return;
            case 26:
                InterstitialDialog.b((InterstitialDialog) target, (String) argument);
                return;
            case 27:
                com.monetization.ads.exo.drm.f.a_2.a((com.monetization.ads.exo.drm.f.a_2) target,
                        (com.monetization.ads.exo.drm.f) argument);
                return;
            case 28:
                com.yandex.mobile.ads.impl.ba2.a_2.f((com.yandex.mobile.ads.impl.ba2.a_2) target,
                        (com.yandex.mobile.ads.impl.ex) argument);
                return;
            // Reached by every kind outside 0 to 28. A stray kind therefore casts target to el0
            // and throws unless the target really is one.
            default:
                com.yandex.mobile.ads.impl.el0.d((com.yandex.mobile.ads.impl.el0) target, (String) argument);
                return;
        }
    }
}

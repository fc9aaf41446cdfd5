package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.lifecycle.DispatchQueue;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.messaging.FirebaseMessaging;
import com.monetization.ads.common.AdImpressionData;

import java.util.List;
import java.util.Set;

import net.pubnative.lite.sdk.analytics.ReportingController;
import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;
import net.pubnative.lite.sdk.utils.PNBitmapDownloader;

/**
 * Defers one static call to run later, for example on an executor. The constructor stores a case
 * number, a target and an argument, and run picks one static method by that number, casting both
 * objects to the types that case expects. Numbers 0 to 28 each have their own branch; any other
 * number, negative or above 28, reaches PNBitmapDownloader.b. Nothing is checked when the object
 * is built, so a wrong pairing of number and objects surfaces only as a ClassCastException inside
 * run.
 */
public final class SwitchRunnable2 implements Runnable {

    /**
     * Selects the branch in run; no range is enforced.
     */
    public final int type;
    /**
     * First parameter of the chosen call; its required type depends on the case.
     */
    public final Object target;
    /**
     * Second parameter of the chosen call, cast to the type of that case.
     */
    public final Object argument;

    /**
     * Stores the three values unchecked; the caller must pair each case number with matching
     * object types.
     */
    public SwitchRunnable2(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            // Cases 0 and 1 call AndroidX camera and lifecycle statics, with a surface request or
            // a Runnable as the argument.
            case 0:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) target, (SurfaceRequest) argument);
                return;
            case 1:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            // Case 2 passes a String to the APS ad view.
            case 2:
                ApsAdViewImpl.e((ApsAdViewImpl) target, (String) argument);
                return;
            // Cases 3 to 11 call AppLovin statics. In cases 6, 7 and 8 the target is a listener or
            // a Context, not an instance of the class whose method is called.
            case 3:
                com.applovin.impl.d7.a_2.b((com.applovin.impl.d7.a_2) target, (com.applovin.impl.d7) argument);
                return;
            case 4:
                com.applovin.impl.e0.s((com.applovin.impl.e0) target, (WebView) argument);
                return;
            case 5:
                com.applovin.impl.gr.a_2.b((com.applovin.impl.gr.a_2) target, (String) argument);
                return;
            case 6:
                com.applovin.impl.ic.Q((AppLovinNativeAdLoadListener) target, (AppLovinError) argument);
                return;
            case 7:
                com.applovin.impl.ic.u((AppLovinNativeAdEventListener) target, (AppLovinNativeAd) argument);
                return;
            case 8:
                com.applovin.impl.iq.f((Context) target, (String) argument);
                return;
            case 9:
                MaxAdViewImpl.b((MaxAdViewImpl) target, (com.applovin.impl.je) argument);
                return;
            case 10:
                com.applovin.impl.sdk.w.d((com.applovin.impl.sdk.w) target, (List) argument);
                return;
            case 11:
                // The target here is an o8 instance, although the method belongs to u9.
                com.applovin.impl.u9.d((com.applovin.impl.o8) target, (Runnable) argument);
                return;
            // Case 12 hands a removal notification to a Guava cache listener.
            case 12:
                RemovalListeners.a((RemovalListener) target, (RemovalNotification) argument);
                return;
            // Cases 13 to 16 call Firestore and Firebase Messaging statics, passing an event
            // listener, a gRPC channel, a Runnable or a task completion source.
            case 13:
                FirestoreClient.j((FirestoreClient) target, (EventListener) argument);
                return;
            case 14:
                GrpcCallProvider.a((GrpcCallProvider) target, (GrpcChannel) argument);
                return;
            case 15:
                BackgroundQueue.a((BackgroundQueue) target, (Runnable) argument);
                return;
            case 16:
                FirebaseMessaging.e((FirebaseMessaging) target, (TaskCompletionSource) argument);
                return;
            // Cases 17 to 19 call InMobi controller statics; cases 18 and 19 share one target
            // class but take different argument types.
            case 17:
                com.inmobi.ads.controllers.a_2.b((com.inmobi.ads.controllers.a_2) target, (com.inmobi.media.d9) argument);
                return;
            case 18:
                com.inmobi.ads.controllers.d.u((com.inmobi.ads.controllers.d) target, (com.inmobi.media.ja) argument);
                return;
            case 19:
                com.inmobi.ads.controllers.d.w((com.inmobi.ads.controllers.d) target, (com.inmobi.ads.banner.a_2) argument);
                return;
            // Cases 20 to 27 call Yandex ad statics.
            case 20:
                com.yandex.mobile.ads.impl.cn0.b((com.yandex.mobile.ads.impl.cn0) target, (Activity) argument);
                return;
            case 21:
                com.yandex.mobile.ads.impl.di.i((com.yandex.mobile.ads.impl.di) target, (AdImpressionData) argument);
                return;
            case 22:
                com.yandex.mobile.ads.impl.e31.d((com.yandex.mobile.ads.impl.e31) target,
                        (com.yandex.mobile.ads.impl.f31) argument);
                return;
            case 23:
                com.yandex.mobile.ads.impl.g21.b((com.yandex.mobile.ads.impl.g21) target, (AdImpressionData) argument);
                return;
            case 24:
                com.yandex.mobile.ads.impl.ji1.b((com.yandex.mobile.ads.impl.ji1) target,
                        (com.yandex.mobile.ads.impl.hf) argument);
                return;
            case 25:
                com.yandex.mobile.ads.impl.li1.c((com.yandex.mobile.ads.impl.li1) target,
                        (com.yandex.mobile.ads.impl.cn0) argument);
                return;
            case 26:
                // The target and argument types are swapped here relative to the other cases: the
                // method's own class arrives as the argument.
                com.yandex.mobile.ads.impl.oi1.c((com.yandex.mobile.ads.impl.j6) target,
                        (com.yandex.mobile.ads.impl.oi1) argument);
                return;
            case 27:
                // The target must be a Set.
                com.yandex.mobile.ads.impl.qj0.s((Set) target, (com.yandex.mobile.ads.impl.kl0) argument);
                return;
            case 28:
                // Case 28 passes a reporting tracker to the PubNative reporting controller.
                ReportingController.a((ReportingController) target, (ReportingTracker) argument);
                return;
            default:
                // Reached by any number not listed above, so the argument must be an Exception.
                PNBitmapDownloader.b((PNBitmapDownloader) target, (Exception) argument);
                return;
        }
    }
}

/*
 * One class serves three callback interfaces by storing a timestamp and three Object slots, each
 * constructor filling them for one callback. execute forwards the uploader, iterable, transport
 * context and time to Uploader.e; handle forwards the session fields, time and provider to
 * CrashlyticsNativeComponentDeferredProxy.b; onInitializationFinished loads a banner into a
 * layout. Each callback casts the slots to its own types, so it only works on an instance built by
 * the constructor that supplies those types.
 */
package lib.page.core;

import android.view.ViewGroup;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.igaworks.ssp.SdkInitListener;

import lib.page.core.util.CLog;

public final class InitTimeoutCallback implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler, SdkInitListener {
    /**
     * On the SDK-init path this is compared with System.currentTimeMillis, so it must be
     * wall-clock milliseconds; the other two paths only pass it on.
     */
    public final long startTime;
    public final Object cancelJob;
    public final Object owner;
    public final Object layout;

    /**
     * Fills the slots that onInitializationFinished reads.
     */
    public InitTimeoutCallback(long startTime, LoadJob cancelJob, AdPopcornBannerAdView owner, ViewGroup layout) {
        this.startTime = startTime;
        this.cancelJob = cancelJob;
        this.owner = owner;
        this.layout = layout;
    }

    public InitTimeoutCallback(Uploader uploader, Iterable iterable, TransportContext transportContext, long startTime) {
        this.cancelJob = uploader;
        this.owner = iterable;
        this.layout = transportContext;
        this.startTime = startTime;
    }

    public InitTimeoutCallback(String sessionId, String generator, long startTime, StaticSessionData sessionData) {
        this.cancelJob = sessionId;
        this.owner = generator;
        this.startTime = startTime;
        this.layout = sessionData;
    }

    @Override
    public final Object execute() {
        return Uploader.e((Uploader) this.cancelJob, (Iterable) this.owner, (TransportContext) this.layout, this.startTime);
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.b((String) this.cancelJob, (String) this.owner, this.startTime, (StaticSessionData) this.layout, provider);
    }

    @Override
    public void onInitializationFinished() {
        LoadJobRef cancelJob = (LoadJobRef) this.cancelJob;
        AdPopcornBannerAdView bannerView = (AdPopcornBannerAdView) this.owner;
        ViewGroup layout = (ViewGroup) this.layout;

        Intrinsics.f(cancelJob, "$cancelJob");
        Intrinsics.f(bannerView, "this$0");
        Intrinsics.f(layout, "$layout");

        // Give up when the SDK took longer than two seconds to initialize.
        long nowTime = System.currentTimeMillis();
        // Start 10000 and now 12500 gives 2500 > 2000, so the job is neither cancelled nor the ad
        // loaded; a gap of exactly 2000 still proceeds.
        final long diffTime = nowTime - this.startTime;
        final long timeLimit = 2000;
        if (diffTime > timeLimit) {
            CLog.w("JDI444 : TimeOut");
            return;
        }
        // The job is cancelled before loadAd2 runs, and only when initialization finished in time.
        cancelJob.cancel(null);

        bannerView.loadAd2(layout);
    }
}

/*
 * Single callback class that implements many listener and functional interfaces, with each method
 * forwarding the captured target and argument, cast to fixed types, plus any value supplied at
 * call time, to one static helper. Only invoke() and run() read kind to choose among helpers;
 * every other method ignores it and always makes the same call. An instance must be used through a
 * method whose casts fit the objects it was built with, since the other methods throw
 * ClassCastException on non-null objects of the wrong type.
 */
package lib.page.core;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.impl.r;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.List;

import lib.page.core.util.CLog;

import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class SwitchCallback implements r.b, com.applovin.impl.jc.a_2, Supplier, w3, gt1, pk3, ao.a_2, com.yandex.mobile.ads.impl.dz.g.a_2, com.yandex.mobile.ads.impl.cp0.a_2, com.yandex.mobile.ads.impl.q5.a_2, NativeAd.OnNativeAdLoadedListener, URLValidator.URLValidatorListener {
    // Selects which captured call the shared callback methods make.
    public final int kind;
    /**
     * Receiver for whichever helper is called, cast to a different class in each method, for
     * example NativeAdLoader in onNativeAdLoaded and LocalStore in get().
     */
    public final Object target;
    /**
     * Second captured value, a String in several methods but cast per method; in the native ad
     * callback it is the ViewGroup container.
     */
    public final Object argument;

    public SwitchCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Forwards the group and support array with the captured String to dz.g and returns that list
     * as is.
     */
    @Override
    public final List a(int i, com.yandex.mobile.ads.impl.v02 group, int[] support) {
        return com.yandex.mobile.ads.impl.dz.g((com.yandex.mobile.ads.impl.dz.c) this.target, (String) this.argument, i, group, support);
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public Object get() {
        return LocalStore.m((LocalStore) this.target, (String) this.argument);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader adLoader = (NativeAdLoader) this.target;
        ViewGroup viewGroup = (ViewGroup) this.argument;
        fd2.f(adLoader, "this$0");
        fd2.f(viewGroup, "$container");
        fd2.f(nativeAd, "ad");
        // The ad is stored before the log and bind steps, so the loader already holds it while
        // bindNativeAd runs.
        adLoader.nativeAd = nativeAd;
        StringBuilder sb = new StringBuilder();
        sb.append("HAS VIDEO CONTENT :: ");
        MediaContent mediaContent = nativeAd.getMediaContent();
        // Logs null for both values when the ad has no media content, instead of calling methods
        // on a missing MediaContent.
        sb.append(mediaContent != null ? Boolean.valueOf(mediaContent.hasVideoContent()) : null);
        sb.append(", hasController : ");
        MediaContent mediaContent2 = nativeAd.getMediaContent();
        sb.append(mediaContent2 != null ? mediaContent2.getVideoController() : null);
        CLog.d("JDOE", sb.toString());
        adLoader.bindNativeAd(viewGroup, nativeAd);
        // Cleared only after binding, so isLoading stays true for the whole bind.
        adLoader.isLoading = false;
    }

    @Override
    public Object apply(Object obj) {
        return InAppMessageStreamManager.b((InAppMessageStreamManager) this.target, (String) this.argument, (CampaignProto.ThickContent) obj);
    }

    /**
     * Kinds 9, 10 and 11 choose sx.j, sx.i and sx.e0, and any other kind goes to sx.T; each gets
     * the same target, and the event object is cast to tc.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 9:
                com.yandex.mobile.ads.impl.sx.j((com.yandex.mobile.ads.impl.tc.a_2) this.target, (String) this.argument, (com.yandex.mobile.ads.impl.tc) obj);
                return;
            case 10:
                com.yandex.mobile.ads.impl.sx.i((com.yandex.mobile.ads.impl.tc.a_2) this.target, (com.yandex.mobile.ads.impl.xd1) this.argument, (com.yandex.mobile.ads.impl.tc) obj);
                return;
            case 11:
                com.yandex.mobile.ads.impl.sx.e0((com.yandex.mobile.ads.impl.tc.a_2) this.target, (com.yandex.mobile.ads.impl.mt0) this.argument, (com.yandex.mobile.ads.impl.tc) obj);
                return;
            default:
                com.yandex.mobile.ads.impl.sx.T((com.yandex.mobile.ads.impl.tc.a_2) this.target, (com.yandex.mobile.ads.impl.tz) this.argument, (com.yandex.mobile.ads.impl.tc) obj);
                return;
        }
    }

    /**
     * Kind 3 calls CampaignCacheClient.d; every other kind, including kinds meant for other
     * methods, goes to ImpressionStorageClient.e.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                CampaignCacheClient.d((CampaignCacheClient) this.target, (FetchEligibleCampaignsResponse) this.argument);
                return;
            default:
                ImpressionStorageClient.e((ImpressionStorageClient) this.target, (CampaignImpressionList) this.argument);
                return;
        }
    }

    /**
     * Returns RateLimiterClient.i's result for the counter passed in, checked against the captured
     * RateLimit.
     */
    @Override
    public boolean test(Object obj) {
        return RateLimiterClient.i((RateLimiterClient) this.target, (RateLimit) this.argument, (RateLimitProto.Counter) obj);
    }

    @Override
    public final void a() {
        com.yandex.mobile.ads.impl.t5.d((com.yandex.mobile.ads.impl.t5) this.target, (com.yandex.mobile.ads.impl.kl0) this.argument);
    }

    /**
     * The incoming Activity is cast to MaxDebuggerAdUnitWaterfallsListActivity, so an activity of
     * any other class throws ClassCastException here.
     */
    @Override
    public final void a(Activity activity) {
        com.applovin.impl.d0.c((com.applovin.impl.a0) this.target, (com.applovin.impl.sdk.k) this.argument, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public final void a(Object obj) {
        com.applovin.impl.w0.g0((com.applovin.impl.x0.a_2) this.target, (com.applovin.impl.wd) this.argument, (com.applovin.impl.x0) obj);
    }

    /**
     * Hands the validation flag, true or false, to the activity helper together with the captured
     * String.
     */
    @Override // net.pubnative.lite.sdk.utils.URLValidator.URLValidatorListener
    public final void isValidURL(boolean z) {
        HyBidInterstitialActivity.a((HyBidInterstitialActivity) this.target, (String) this.argument, z);
    }
}

/*
 * Lets one object serve as any of several library callbacks, built around three captured values.
 * Each callback method casts first, second and third to the types that call needs. It then passes
 * them, with the callback's own arguments, to a static library method. An instance therefore works
 * through a method whose casts match what its creator stored; a mismatch throws
 * ClassCastException.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.r;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.banner.presenter.VastAdPresenter;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackFormHelper;
import net.pubnative.lite.sdk.utils.URLValidator;

import org.json.JSONObject;

public final class MultiCallbackAdapter2 implements CallbackToFutureAdapter.Resolver, r.b, com.applovin.impl.jc.a_2,
        com.yandex.mobile.ads.impl.mw0.a_2, com.applovin.impl.gc.a_2, SynchronizationGuard.CriticalSection,
        URLValidator.URLValidatorListener {

    public final Object first;
    public final Object second;
    public final Object third;

    public MultiCallbackAdapter2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Debugger callback: first, second and third are taken as a0, ob and sdk.k, and the activity
     * must be a MaxDebuggerWaterfallKeywordsActivity.
     */
    @Override
    public void a(Activity activity) {
        com.applovin.impl.c0.d((com.applovin.impl.a0) first, (com.applovin.impl.ob) second,
                (com.applovin.impl.sdk.k) third, (MaxDebuggerWaterfallKeywordsActivity) activity);
    }

    /**
     * Future resolver: first, second and third must be a VersionName, a Context and a
     * CameraProvider, and the library call's result is returned as is.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExtensionsManager.a((VersionName) first, (Context) second, (CameraProvider) third, completer);
    }

    /**
     * Body of a critical section: returns DefaultScheduler.b's result for the stored scheduler,
     * transport context and event.
     */
    @Override
    public Object execute() {
        return DefaultScheduler.b((DefaultScheduler) first, (TransportContext) second, (EventInternal) third);
    }

    /**
     * The validation result is forwarded with the stored presenter, feedback helper and URL
     * string.
     */
    @Override
    public void isValidURL(boolean isValid) {
        VastAdPresenter.a((VastAdPresenter) first, (AdFeedbackFormHelper) second, (String) third, isValid);
    }

    @Override
    public void a(com.applovin.impl.ob ob, com.applovin.impl.fc fc) {
        com.applovin.impl.c0.c((com.applovin.impl.c0) first, (com.applovin.impl.sdk.k) second,
                (com.applovin.impl.a0) third, ob, fc);
    }

    @Override
    public void a(Object data) {
        com.applovin.impl.w0.e0((com.applovin.impl.x0.a_2) first, (com.applovin.impl.pc) second,
                (com.applovin.impl.wd) third, (com.applovin.impl.x0) data);
    }

    @Override
    public void a(JSONObject jSONObject) {
        com.yandex.mobile.ads.impl.p91.b((com.yandex.mobile.ads.impl.p91) first, (CountDownLatch) second,
                (ArrayList) third, jSONObject);
    }

}

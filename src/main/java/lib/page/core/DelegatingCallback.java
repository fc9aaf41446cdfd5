/*
 * Adapts one object to many unrelated callback interfaces, so a single class can be handed to
 * camera, Firebase, ads, tab, chip and activity-result APIs. Each instance pairs a target object
 * with an integer kind. When a callback fires, the method casts the target, and any argument, to
 * the types that branch expects, passes them on and returns any result. Methods with more than one
 * destination switch on kind; the rest ignore it and use the target directly. Build each instance
 * with the kind and target type that match the interface it is registered for, because a mismatch
 * only shows up as a ClassCastException when the callback runs.
 */
package lib.page.core;

import android.animation.Animator;
import android.app.usage.UsageStatsManager;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.yandex.div.internal.widget.tabs.BaseIndicatorTabLayout;
import com.yandex.div.internal.widget.tabs.TabView;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2;
import io.appmetrica.analytics.location.impl.r;

import net.melsara.category.theme.ThemeActivity;
import net.melsara.myAffirmation.UserAffirmationActivity;
import net.pubnative.lite.sdk.interstitial.activity.HyBidInterstitialActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

// Forwards each callback to a static handler chosen by kind.
public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, AnimatableView.Listener, Continuation, ItemConsumer, com.yandex.mobile.ads.impl.jm1.b, com.tappx.a.gb.a_2, TabView.a_2, FunctionWithThrowable, ActivityResultCallback, ChipGroup.OnCheckedChangeListener, CloseableContainer.OnCloseListener, ItemMapper {

    /**
     * Picks the branch in the switching methods. Each switch names only a few values and sends
     * every other value to its default branch.
     */
    public final int kind;

    /**
     * The object each callback acts on. Its required runtime type depends on which method is
     * invoked and, in the switching methods, on kind.
     */
    public final Object target;

    /**
     * The argument order is target first, then kind.
     */
    public DelegatingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.tappx.a.gb.a_2
    public final void a() {
        // Ignores kind; the target must be a fa instance.
        com.tappx.a.fa.F((com.tappx.a.fa) this.target);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 passes a fetched campaigns response to the cache client. Any other value, such as
        // 6, treats the target as thick content and the argument as a Boolean.
        switch (this.kind) {
            case 0:
                CampaignCacheClient.b((CampaignCacheClient) this.target, (FetchEligibleCampaignsResponse) obj);
                break;
            default:
                InAppMessageStreamManager.u((CampaignProto.ThickContent) this.target, (Boolean) obj);
                break;
        }
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public final Object apply(Object obj) {
        // Only kinds 6 and 11 are named. Any other kind, including 0, falls to the location
        // branch, so the target must then be an r and the argument a LocationManager.
        switch (this.kind) {
            case 6:
                return InAppMessageStreamManager.A((InAppMessageStreamManager) this.target, (CampaignProto.ThickContent) obj);
            case 11:
                return C2.b((io.appmetrica.analytics.impl.e2) this.target, (UsageStatsManager) obj);
            default:
                return r.b((r) this.target, (LocationManager) obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 routes the completer to the camera control. Every other kind routes it to a
        // DeferrableSurface target, whose return value becomes the adapter's debug tag.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.h((Camera2CameraControl) this.target, completer);
            default:
                return DeferrableSurface.b((DeferrableSurface) this.target, completer);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 2 runs the event store's cleanUp inside the guard and returns its result. Any other
        // kind treats the target as a WorkInitializer.
        switch (this.kind) {
            case 2:
                return ((EventStore) this.target).cleanUp();
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.TabView.a_2
    public final int getMaxWidth() {
        // Ignores kind; the tab layout target supplies the width limit for the tab view.
        return BaseIndicatorTabLayout.f((BaseIndicatorTabLayout) this.target);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast to Integer, so a null result reaches the handler as null rather than
        // failing the cast.
        ThemeActivity.handleThemeResult((ThemeActivity) this.target, (Integer) obj);
    }

    /**
     * Starts the target Animator once the view's own animation ends, chaining the two in sequence.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int i) {
        // Passes both the group and the newly checked chip id straight to the activity's handler.
        UserAffirmationActivity.handleChipGroupChecked((UserAffirmationActivity) this.target, chipGroup, i);
    }

    /**
     * Closing the container dismisses the interstitial activity held as the target.
     */
    @Override // net.pubnative.lite.sdk.views.CloseableContainer.OnCloseListener
    public final void onClose() {
        ((HyBidInterstitialActivity) this.target).dismiss();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The target must be a TaskCompletionSource. Whatever the helper returns becomes this
        // continuation's result.
        return Utils.a((TaskCompletionSource) this.target, task);
    }

    @Override // com.yandex.mobile.ads.impl.jm1.b
    public final void a(com.yandex.mobile.ads.impl.jm1 jm1Var, int i) {
        // Forwards the jm1 instance and its int argument unchanged to the offline helper held as
        // the target.
        com.monetization.ads.exo.offline.c.b((com.monetization.ads.exo.offline.c) this.target, jm1Var, i);
    }
}

/*
 * One adapter object for many single-method callback interfaces from camera, ads, analytics, task
 * and activity-result APIs. Each callback casts the stored target to the type it needs and
 * forwards the call and its argument to a static helper or to a method on that target. For handle,
 * onActivityResult and then, kind picks which helper runs, so the kind and the target type must be
 * chosen together. A mismatched target fails with ClassCastException only when the callback fires.
 */
package lib.page.core;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.datatransport.Transport;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.N5;
import io.appmetrica.analytics.location.impl.r;

import java.lang.ref.Reference;
import java.util.concurrent.CountDownLatch;

import lib.page.core.gallery.GalleryPhotoFragment;

import net.melsara.ai.ui.RequestFollowUpQuestionViewModel;
import net.melsara.category.theme.ThemeActivity;
import net.melsara.myAffirmation.UserAffirmationActivity;
import net.pubnative.lite.sdk.db.DBManager;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;

public final class DispatchingCallback implements CallbackToFutureAdapter.Resolver, RotationProvider.Listener,
        DTBMRAIDCloseButtonListener, Deferred.DeferredHandler, Continuation,
        OnFailureListener, MetricsLoggerClient.EngagementMetricsLoggerInterface,
        com.tappx.a.db.a_2, ActivationBarrierCallback, FunctionWithThrowable, OnUserEarnedRewardListener,
        ActivityResultCallback, OnSuccessListener, OnDatabaseResetListener {
    // Selects which callback this instance serves where an interface is shared by several targets.
    public final int kind;
    /**
     * Receiver of the forwarded call. Its runtime type must match whichever callback this instance
     * is registered for.
     */
    public final Object target;

    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a() {
        com.tappx.a.fa.E((com.tappx.a.fa) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        return r.a((r) this.target, (LocationManager) obj);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.e((Camera2CameraControl) this.target, completer);
    }

    @Override
    public final void handle(Provider provider) {
        // Kind 3 routes to the analytics proxy, and every other kind routes to the auth
        // credentials provider.
        switch (this.kind) {
            case 3:
                AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) this.target, provider);
                break;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider) this.target, provider);
                break;
        }
    }

    /**
     * The event bytes are forwarded unchanged, together with the Transport held as target.
     */
    @Override
    public final void logEvent(byte[] bArr) {
        TransportClientModule.b((Transport) this.target, bArr);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 13 expects an ActivityResult, kind 15 an Intent and any other kind an Integer, so
        // the result type delivered by the registered contract must agree with the kind.
        switch (this.kind) {
            case 13:
                GalleryPhotoFragment.handleActivityResult((GalleryPhotoFragment) this.target, (ActivityResult) obj);
                break;
            case 15:
                ThemeActivity.handleIntentResult((ThemeActivity) this.target, (Intent) obj);
                break;
            default:
                UserAffirmationActivity.handleContract2Result((UserAffirmationActivity) this.target, (Integer) obj);
                break;
        }
    }

    @Override
    public final void onDatabaseReset() {
        ((DBManager) this.target).nukeTable();
    }

    @Override
    public final void onFailure(Exception exc) {
        InAppMessageStreamManager.t((FailureSink) this.target, exc);
    }

    @Override
    public final void onRotationChanged(int i) {
        CameraController.a((CameraController) this.target, i);
    }

    @Override
    public final void onSuccess(Object obj) {
        RequestFollowUpQuestionViewModel.invokeSuccessCallback((SuccessHandler) this.target, obj);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        BaseActivity2.onRewardEarned((RewardHandler) this.target, rewardItem);
    }

    @Override
    public final void onWaitFinished() {
        N5.a((N5) this.target);
    }

    /**
     * Kind 4 passes the task to a helper along with a CountDownLatch, and any other kind passes it
     * with a TaskCompletionSource. The helper's return value becomes the continuation's result.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 4:
                return Utils.c((CountDownLatch) this.target, task);
            default:
                return AsyncQueue.a((TaskCompletionSource) this.target, task);
        }
    }

    @Override
    public final void useCustomButtonUpdated() {
        ApsInterstitialActivity apsInterstitialActivity = (ApsInterstitialActivity) this.target;
        int i = ApsInterstitialActivity.d;
        NullChecks.checkParameterNotNull(apsInterstitialActivity, "this$0");
        // The runnable is posted to the main thread and runs later. The obstruction registration
        // below runs on the current thread and does not wait for it.
        new Handler(Looper.getMainLooper()).post(new DispatchingRunnable(apsInterstitialActivity, 4));
        try {
            if (!apsInterstitialActivity.b()) {
                // The ad view is held through a java.lang.ref.Reference, so get() can return null
                // once the reference is cleared. A null at any link in the chain from reference to
                // view, controller and session manager skips the registration without error.
                Reference adViewReference = apsInterstitialActivity.c;
                if (adViewReference != null) {
                    DTBAdView apsAdView = (ApsAdView) adViewReference.get();
                    if (apsAdView != null) {
                        DTBAdMRAIDController adController = apsAdView.getController();
                        if (adController != null) {
                            DtbOmSdkSessionManager dtbOmSdkSessionManager = adController.getDtbOmSdkSessionManager();
                            if (dtbOmSdkSessionManager != null) {
                                // The close indicator view is declared to the session manager as a
                                // friendly obstruction whose purpose is closing the ad.
                                dtbOmSdkSessionManager.addFriendlyObstruction(apsInterstitialActivity.findViewById(com.amazon.aps.ads.R.id.mraid_close_indicator), FriendlyObstructionPurpose.CLOSE_AD);
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // A RuntimeException from the chain above is logged and swallowed, so it never reaches
            // the caller of this callback.
            Logger4.b(1, 1, " OMSDK : Unable to add close icon as friendly obstruction on geometry change", e);
        }
    }
}

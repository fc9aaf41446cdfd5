/*
 * One object implementing many unrelated callback interfaces. Each method casts the single stored
 * target to the type that method expects and passes it, with the callback's arguments, to a static
 * method on that type. Only onActivityResult reads kind, to choose between two handlers; every
 * other method ignores it. An instance works only through the interface whose cast matches its
 * target, and any other method throws ClassCastException. Where a method returns a value, it is
 * whatever the delegate returns.
 */
package lib.page.core;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.interop.AppCheckTokenListener;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import net.melsara.main.MainActivity;
import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;
import net.pubnative.lite.sdk.utils.URLValidator;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class DelegatingCallback3 implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, AppCheckTokenListener, Continuation, Predicate2, ThrowingFunction, VoidAction, HyBidAdvertisingId.Listener, URLValidator.URLValidatorListener, CloseButtonListener {
    public final int kind;
    public final Object target;

    public DelegatingCallback3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a Throwable; the target is treated as a TaskCompletionSource.
        return DisplayCallbacksImpl.c((TaskCompletionSource) target, (Throwable) obj);
    }

    @Override
    public final boolean test(Object obj) {
        // The answer of the predicate is the delegate's boolean for the target cache client and
        // the fetched response.
        return CampaignCacheClient.c((CampaignCacheClient) target, (FetchEligibleCampaignsResponse) obj);
    }

    @Override
    public final Object then(Task task) {
        // Used as a task Continuation; the result of the transaction's static handler becomes the
        // continuation's result.
        return Transaction.b((Transaction) target, task);
    }

    @Override
    public final void onAppCheckTokenChanged(AppCheckTokenResult appCheckTokenResult) {
        FirebaseAppCheckTokenProvider.c((FirebaseAppCheckTokenProvider) target, appCheckTokenResult);
    }

    @Override
    public final void onCloseButtonVisible() {
        VastInterstitialActivity.c((VastInterstitialActivity) target);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The object returned here is the one CallbackToFutureAdapter takes as the future's
        // description.
        return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) target, completer);
    }

    @Override
    public final void isValidURL(boolean z) {
        AdFeedbackActivity.a((AdFeedbackActivity) target, z);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 0 hands the raw result to a UnaryFunction target. Any other kind casts the result
        // to Integer, so a non-Integer result throws there.
        switch (kind) {
            case 0:
                ActivityResultCallerKt.a((UnaryFunction) target, obj);
                return;
            default:
                MainActivity.onSettingResult((MainActivity) target, (Integer) obj);
                return;
        }
    }

    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        DeviceInfo.a((DeviceInfo) target, str, bool);
    }

    @Override
    public final void run() {
        // No arguments arrive, so only the target is passed on.
        DisplayCallbacksImpl.e((DisplayCallbacksImpl) target);
    }
}

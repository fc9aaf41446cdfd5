/*
 * One class implements many unrelated callback interfaces, and each method forwards to a static
 * helper or a field update on the object held in target. The interface method the caller invokes
 * decides how target is cast, so target must match what that API expects. Only onActivityResult
 * also reads type, using it to choose among three screen handlers. An instance is therefore built
 * for a single role, with the target that role needs.
 */
package lib.page.core;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.video.internal.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.internal.InternalTokenResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;

import java.util.List;

import lib.page.core.gallery.GalleryPickerActivity;
import lib.page.core.util.CLog;

import net.melsara.category.CategoryActivity;
import net.melsara.myAffirmation.UserAffirmationActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class DelegatingCallback2
        implements CallbackToFutureAdapter.Resolver,
        NavigationBarView.OnItemSelectedListener,
        SynchronizationGuard.CriticalSection,
        AnalyticsEventLogger,
        Continuation,
        IdTokenListener,
        OnSuccessListener,
        ThrowingFunction,
        DivPagerView.a_2,
        NativeAd.OnNativeAdLoadedListener,
        ActivityResultCallback,
        MRAIDView.OnExpandCreativeFailListener {
    /**
     * Read only by onActivityResult; every other method ignores it.
     */
    public final int type;
    /**
     * Cast again on every call to whatever the invoked method expects; a mismatched object fails
     * only at that call, with ClassCastException.
     */
    public final Object target;

    public DelegatingCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The argument is cast to Boolean on each call, so any other argument type throws instead of
     * reaching the helper.
     */
    @Override
    public Object apply(Object obj) {
        return InAppMessageStreamManager.e((CampaignProto.ThickContent) this.target, (Boolean) obj);
    }

    /**
     * The value returned here goes back to the future adapter, which uses it only to label the
     * future for debugging.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return AudioSource.e((AudioSource) this.target, completer);
    }

    /**
     * Runs as the guarded critical section, so the client metrics are loaded while the
     * synchronization guard is held and returned as its result.
     */
    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.target, str, bundle);
    }

    /**
     * Type 10 treats the result as a List for the gallery picker, and 11 treats it as an Integer
     * for the category screen. Any other type, not only one specific value, sends an Integer to
     * the affirmation screen.
     */
    @Override
    public void onActivityResult(Object obj) {
        switch (this.type) {
            case 10:
                GalleryPickerActivity.onGalleryResult((GalleryPickerActivity) this.target, (List) obj);
                break;
            case 11:
                CategoryActivity.onContractResult((CategoryActivity) this.target, (Integer) obj);
                break;
            default:
                UserAffirmationActivity.handleContractResult((UserAffirmationActivity) this.target, (Integer) obj);
                break;
        }
    }

    @Override
    public void onExpandFailed() {
        AdFeedbackView.a((AdFeedbackView) this.target);
    }

    @Override
    public void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        FirebaseAuthCredentialsProvider.c((FirebaseAuthCredentialsProvider) this.target, internalTokenResult);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stores the ad first, then logs whether its media has video and which video controller it
        // has, and finally clears loading. Media content is fetched twice, and if either fetch
        // returns null, the log shows null for that part.
        NativeAdHolder holder = (NativeAdHolder) this.target;
        holder.nativeAd = nativeAd;
        MediaContent mediaContent = nativeAd.getMediaContent();
        StringBuilder builder = new StringBuilder("HAS VIDEO CONTENT :: ").append(mediaContent != null ? Boolean.valueOf(mediaContent.hasVideoContent()) : null).append(", hasController : ");
        MediaContent mediaContent2 = nativeAd.getMediaContent();
        CLog.d(builder.append(mediaContent2 != null ? mediaContent2.getVideoController() : null).toString());
        holder.loading = false;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean is returned to the navigation bar, which shows the item as selected only
        // when it is true.
        return NavigationUI.c((NavController) this.target, menuItem);
    }

    @Override
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.G((ResultEmitter) this.target, obj);
    }

    @Override
    public Object then(Task task) {
        // The continuation's result is whatever the helper returns for the completion source and
        // the finished task.
        return Utils.b((TaskCompletionSource) this.target, task);
    }
}

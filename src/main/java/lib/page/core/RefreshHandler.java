/*
 * Serves as one callback adapter for many listener and function interfaces. It stores a target
 * object and an int type, and each callback casts the target to the class it expects and forwards
 * to a static method on that class. Only attachCompleter and onActivityResult branch on type; get,
 * invoke and the applovin a(Object) pass type on as an argument. The caller must pair the target
 * with the interface that will actually fire, since a mismatched target fails its cast with
 * ClassCastException.
 */
package lib.page.core;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.internal.YuvToJpegProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers;
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.kakao.adfit.common.volley.VolleyError;

import java.util.List;
import java.util.Map;

import lib.page.core.gallery.GalleryPickerActivity;
import lib.page.core.util.BottomSheetGalleryPicker2;
import lib.page.core.weather.CurrentWeatherFragment;

import net.melsara.main.MainActivity;
import net.melsara.setting.background.EditBGActivity;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.rewarded.activity.VastRewardedActivity;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class RefreshHandler implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, Continuation, Deferred.DeferredHandler, ThrowingFunction, ProgramaticContextualTriggers.Listener, SuccessContinuation, com.kakao.adfit.common.volley.g.a_2, com.yandex.mobile.ads.impl.gm.a_2, com.yandex.div.internal.widget.tabs.b.g, com.yandex.div.internal.widget.tabs.h.b, ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, OnDatabaseResetListener, MRAIDView.OnExpandCreativeFailListener, CloseButtonListener, com.applovin.impl.jc.a_2, Supplier, com.yandex.mobile.ads.impl.cp0.a_2 {
    /**
     * Chooses the branch in attachCompleter and onActivityResult, is passed through as an int by
     * get, invoke and a(Object), and is ignored by every other callback.
     */
    public final int type;
    /**
     * Receiver of every forwarded call; its runtime class must match the callback used, for
     * example a CameraRepository when type is 0 and attachCompleter runs.
     */
    public final Object target;

    public RefreshHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void a(long j, long j2, long j3) {
        // Forwards the three long values unchanged, with the target as the first argument.
        com.monetization.ads.exo.offline.e.a((com.monetization.ads.exo.offline.e) this.target, j, j2, j3);
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the stored content and the incoming Boolean to the helper and returns its result
        // as is.
        return InAppMessageStreamManager.c((CampaignProto.ThickContent) this.target, (Boolean) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Type 0 resolves through CameraRepository; any other value, including unexpected ones,
        // goes to YuvToJpegProcessor, so the target must match.
        switch (this.type) {
            case 0:
                return CameraRepository.a((CameraRepository) this.target, completer);
            default:
                return YuvToJpegProcessor.a((YuvToJpegProcessor) this.target, completer);
        }
    }

    @Override
    public final List b() {
        List list = (List) this.target;
        ListHolderBase.Companion companion = ListHolder.COMPANION;
        // The stored list goes through ParamChecks under the "$list" label and is then returned as
        // the same reference.
        ParamChecks.checkNotNullParameter(list, "$list");
        return list;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        // Here type becomes the int argument to LocalStore.q instead of selecting a branch.
        return LocalStore.q((LocalStore) this.target, this.type);
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Hands the provider to the helper together with the stored token provider.
        FirebaseAppCheckTokenProvider.b((FirebaseAppCheckTokenProvider) this.target, provider);
    }

    @Override
    public final void invoke(Object obj) {
        // The type sits between the target and the incoming value in the forwarded call.
        com.yandex.mobile.ads.impl.sx.C((com.yandex.mobile.ads.impl.tc.a_2) this.target, this.type, (com.yandex.mobile.ads.impl.tc) obj);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Type 14 expects an ActivityResult for the gallery picker, 15 a Map for the permissions
        // result, and 17 an Integer for MainActivity. Every other value goes to EditBGActivity, so
        // its result must be an ActivityResult.
        switch (this.type) {
            case 14:
                GalleryPickerActivity.onGalleryResult((GalleryPickerActivity) this.target, (ActivityResult) obj);
                return;
            case 15:
                BottomSheetGalleryPicker2.onMultiplePermissionsResult((BottomSheetGalleryPicker2) this.target, (Map) obj);
                return;
            case 17:
                MainActivity.onThemeColorResult((MainActivity) this.target, (Integer) obj);
                return;
            default:
                EditBGActivity.onModifyResult((EditBGActivity) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // net.pubnative.lite.sdk.vpaid.CloseButtonListener
    public final void onCloseButtonVisible() {
        VastRewardedActivity.c((VastRewardedActivity) this.target);
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        // The helper's boolean is returned, which tells the input connection whether the committed
        // content was handled.
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, flags, bundle);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
    public final void onConsentInfoUpdateSuccess() {
        BaseActivity2.onConsentInfoUpdateSuccess((BaseActivity2) this.target);
    }

    @Override // net.pubnative.lite.sdk.db.OnDatabaseResetListener
    public final void onDatabaseReset() {
        // The target must be the Application instance passed to HyBid.b.
        HyBid.b((Application) this.target);
    }

    @Override // com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers.Listener
    public final void onEventTrigger(String str) {
        ProgrammaticContextualTriggerFlowableModule.b((TriggerEmitter) this.target, str);
    }

    @Override // net.pubnative.lite.sdk.mraid.MRAIDView.OnExpandCreativeFailListener
    public final void onExpandFailed() {
        AdFeedbackActivity.b((AdFeedbackActivity) this.target);
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader loader = (NativeAdLoader) this.target;
        ParamChecks.checkNotNullParameter(loader, "this$0");
        ParamChecks.checkNotNullParameter(nativeAd, "nativeAd");
        // The new ad is shown only while the activity is not destroyed, finishing or changing
        // configuration; otherwise execution falls to the destroy call at the end and the ad is
        // released unused.
        if (!loader.getActivity().isDestroyed() && !loader.getActivity().isFinishing() && !loader.getActivity().isChangingConfigurations()) {
            // The previously held ad is destroyed before the field is overwritten, so the loader
            // keeps only the latest one.
            NativeAd nativeAd2 = loader.nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.destroy();
            }
            loader.nativeAd = nativeAd;
            try {
                String store = nativeAd.getStore();
                String advertiser = nativeAd.getAdvertiser();
                String headline = nativeAd.getHeadline();
                String body = nativeAd.getBody();
                String callToAction = nativeAd.getCallToAction();
                Double starRating = nativeAd.getStarRating();
                NativeAd.Image icon = nativeAd.getIcon();
                // The CTA, headline and media views are registered on the NativeAdView before
                // setNativeAd, which binds the ad to those registered views.
                loader.getBinding().nativeAdView.setCallToActionView(loader.getBinding().cta);
                loader.getBinding().nativeAdView.setHeadlineView(loader.getBinding().primary);
                loader.getBinding().nativeAdView.setMediaView(loader.getBinding().mediaView);
                loader.getBinding().primary.setText(headline);
                loader.getBinding().cta.setText(callToAction);
                // Without an icon the view is set to GONE so it takes no space.
                if (icon != null) {
                    loader.getBinding().icon.setVisibility(View.VISIBLE);
                    loader.getBinding().icon.setImageDrawable(icon.getDrawable());
                } else {
                    loader.getBinding().icon.setVisibility(View.GONE);
                }
                // The body view may be absent from the binding; in that case the body text is
                // dropped and no body view is registered.
                if (loader.getBinding().body != null) {
                    loader.getBinding().body.setText(body);
                    loader.getBinding().nativeAdView.setBodyView(loader.getBinding().body);
                }
                loader.getBinding().nativeAdView.setNativeAd(nativeAd);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                nativeAd.destroy();
                return;
            }
        }
        nativeAd.destroy();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The pull gesture is forwarded to the fragment's refresh handler.
        CurrentWeatherFragment.onPullRefresh((CurrentWeatherFragment) this.target);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Chains the Void result of the previous task into the helper, which supplies the next
        // Task.
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    @Override
    public final void a(VolleyError volleyError) {
        // The Volley error is forwarded with the stored callback as the first argument.
        com.kakao.adfit.a.h.y((VolleyErrorCallback) this.target, volleyError);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Continuation result: the completed task goes to the coordinator helper, and its return
        // value becomes this step's value.
        return SessionReportingCoordinator.a((SessionReportingCoordinator) this.target, task);
    }

    @Override // com.applovin.impl.jc.a_2
    public final void a(Object obj) {
        // Like invoke, this forwards type as the middle argument between the target and the
        // incoming value.
        com.applovin.impl.w0.y((com.applovin.impl.x0.a_2) this.target, this.type, (com.applovin.impl.x0) obj);
    }
}

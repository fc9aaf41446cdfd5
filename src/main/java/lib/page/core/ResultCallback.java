/*
 * A single callback object that can stand in for any of fourteen callback interfaces, serving each
 * one by casting its one stored target and forwarding the call. Only accept and attachCompleter
 * read the kind code. Every other method ignores it and assumes the target has the one type that
 * method needs, so an instance must be built with the target that matches the interface it is
 * registered as. onNativeAdLoaded holds the only sizeable logic: it binds the loaded ad into its
 * view and hides the view if binding fails.
 */
package lib.page.core;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.coupang.ads.view.banner.auto.AutoScrollBannerView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.TestDeviceHelper;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import lib.page.core.ad.nativead.rect.NativeAdmobView;
import lib.page.core.util.CLog;
import lib.page.core.weather.WeatherActivity;

import net.melsara.category.ExplainActivity;
import net.pubnative.lite.sdk.rewarded.activity.HyBidRewardedActivity;
import net.pubnative.lite.sdk.views.CloseableContainer;

public final class ResultCallback implements EventConsumer, CallbackToFutureAdapter.Resolver,
        AccessibilityViewCommand, ViewUtils.OnApplyWindowInsetsListener, OnFailureListener, Predicate2,
        com.tappx.a.cb.a_2, com.yandex.div.internal.widget.tabs.b.g,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, NativeAd.OnNativeAdLoadedListener,
        ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, CloseableContainer.OnCloseListener,
        ItemSource.ListSupplier {
    /**
     * Picks the branch in accept and in attachCompleter: 0, 1, or anything else. A value such as 5
     * takes the last branch of both.
     */
    public final int kind;
    /**
     * The sole captured object. Its runtime type must match whichever method gets called, or the
     * cast there throws ClassCastException.
     */
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        com.tappx.a.fa.D((com.tappx.a.fa) this.target);
    }

    @Override
    public final List b() {
        // Returns the stored list itself rather than a copy, so later changes by its owner show
        // through.
        List list = (List) this.target;
        ParamChecks.checkNotNull(list, "$list");
        return list;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                AutoScrollBannerView.d((AutoScrollBannerView) this.target, (Long) value);
                return;
            case 1:
                ImpressionStorageClient.b((ImpressionStorageClient) this.target, (Throwable) value);
                return;
            // Any kind other than 0 or 1 treats the value as a campaign fetch response for the
            // test-device helper.
            default:
                ((TestDeviceHelper) this.target).processCampaignFetch((FetchEligibleCampaignsResponse) value);
                return;
        }
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object target = this.target;
        // Each branch returns whatever its helper returns, and CallbackToFutureAdapter uses that
        // as the future's debug tag.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.f((Camera2CameraControl) target, completer);
            case 1:
                return Futures.a((ListenableFuture) target, completer);
            default:
                return EncodedDataImpl.a((AtomicReference) target, completer);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a Map, or the cast fails before the activity sees it.
        WeatherActivity.handlePermissionResult((WeatherActivity) this.target, (Map) result);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat,
            ViewUtils.RelativePadding relativePadding) {
        return SearchView.a((SearchView) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public final void onClose() {
        ((HyBidRewardedActivity) this.target).dismiss();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        ExplainActivity.applyTabTitle((ExplainActivity) this.target, tab, position);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        BaseActivity2.onConsentFormLoaded((BaseActivity2) this.target, consentForm);
    }

    @Override
    public final void onFailure(Exception e) {
        FirestoreClient.r((TaskCompletionSource) this.target, e);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The target is the view waiting for an ad. The ad is stored on it first so the catch
        // block below can destroy it.
        NativeAdmobView nativeAdmobView = (NativeAdmobView) this.target;
        int defaultValue = NativeAdmobView.DEFAULT_VALUE;
        ParamChecks.checkNotNull(nativeAdmobView, "this$0");
        ParamChecks.checkNotNull(ad, "ad");
        nativeAdmobView.ad = ad;
        MediaContent mediaContent = ad.getMediaContent();
        // Logs true or false for video content, or null when the ad has no media content.
        CLog.d("JDOE_NT_AD", "HAS VIDEO CONTENT :: "
                + (mediaContent != null ? Boolean.valueOf(mediaContent.hasVideoContent()) : null));
        try {
            // The view is shown before binding and set to View.GONE again if binding throws.
            nativeAdmobView.setVisibility(View.VISIBLE);
            String store = ad.getStore();
            String advertiser = ad.getAdvertiser();
            String headline = ad.getHeadline();
            String body = ad.getBody();
            String callToAction = ad.getCallToAction();
            Double starRating = ad.getStarRating();
            NativeAd.Image icon = ad.getIcon();
            // The native ad view must know which child views hold the headline, the call to action
            // and the media before setNativeAd at the end attaches the ad.
            nativeAdmobView.getAdmobBinding().mediaView.setEnabled(false);
            nativeAdmobView.getAdmobBinding().nativeAdView.setCallToActionView(nativeAdmobView.getAdmobBinding().cta);
            nativeAdmobView.getAdmobBinding().nativeAdView.setHeadlineView(nativeAdmobView.getAdmobBinding().primary);
            nativeAdmobView.getAdmobBinding().nativeAdView.setMediaView(nativeAdmobView.getAdmobBinding().mediaView);
            nativeAdmobView.getAdmobBinding().primary.setText(headline);
            nativeAdmobView.getAdmobBinding().cta.setText(callToAction);
            // Without an icon, the icon view is hidden, so an earlier ad's image is not left
            // showing.
            if (icon != null) {
                nativeAdmobView.getAdmobBinding().icon.setVisibility(View.VISIBLE);
                nativeAdmobView.getAdmobBinding().icon.setImageDrawable(icon.getDrawable());
            } else {
                nativeAdmobView.getAdmobBinding().icon.setVisibility(View.GONE);
            }
            // The body view may be absent from the binding; in that case the body text is dropped
            // and no body view is registered.
            if (nativeAdmobView.getAdmobBinding().body != null) {
                nativeAdmobView.getAdmobBinding().nativeAdView.setBodyView(nativeAdmobView.getAdmobBinding().body);
                nativeAdmobView.getAdmobBinding().body.setText(body);
            }
            nativeAdmobView.getAdmobBinding().nativeAdView.setNativeAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
            NativeAd ad2 = nativeAdmobView.ad;
            if (ad2 != null) {
                ad2.destroy();
            }
            nativeAdmobView.setVisibility(View.GONE);
        }
        // This line is reached both after success and after a caught Exception, so either outcome
        // clears the loading flag.
        nativeAdmobView.loading = false;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final boolean test(Object value) {
        return InAppMessageStreamManager.k((String) this.target, (CampaignProto.ThickContent) value);
    }
}

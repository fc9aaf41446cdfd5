/*
 * Defers one of thirty actions on a single stored target, chosen by an integer id when run. Cases
 * 0 to 27 each cast the target to the type that branch expects and hand it to one method, case 28
 * shows a banner inline, and the default covers every other id. The target and id are fixed at
 * construction, so the same task does the same thing each time it runs.
 */
package lib.page.core;

import android.view.View;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.paging.LivePagedList;

import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.search.SearchView;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.ads.controllers.a_2$f;
import com.inmobi.media.f1;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.mobwith.httpmodule.Callback;
import com.mobwith.sdk.MobwithBannerView;
import com.mobwith.sdk.MobwithBannerView$a$a;

public final class SwitchTask implements Runnable {
    /**
     * The id must match the runtime type of the target, or the cast in the chosen branch throws
     * ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public SwitchTask(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                ((SafeCloseImageReaderProxy) this.target).safeClose();
                return;
            case 1:
                VideoCapture.d((VideoCapture) this.target);
                return;
            case 2:
                DefaultSurfaceProcessor.f((DefaultSurfaceProcessor) this.target);
                return;
            case 3:
                EncoderImpl.k((EncoderImpl) this.target);
                return;
            case 4:
                // Case 4 expects a Function0 as its target rather than an owning object.
                ViewKt.a((Function0) this.target);
                return;
            case 5:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) this.target);
                return;
            case 6:
                LivePagedList.a((LivePagedList) this.target);
                return;
            case 7:
                DTBAdMRAIDController.d((DTBAdMRAIDController) this.target);
                return;
            case 8:
                DTBAdMRAIDInterstitialController.j((DTBAdMRAIDInterstitialController) this.target);
                return;
            case 9:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.g.h((com.applovin.impl.sdk.g) this.target);
                return;
            case 11:
                com.applovin.impl.sdk.k.n((com.applovin.impl.sdk.k) this.target);
                return;
            case 12:
                MaxAdPlacer.b((MaxAdPlacer) this.target);
                return;
            case 13:
                SearchView.h((SearchView) this.target);
                return;
            case 14:
                // Case 14 is the one branch whose target is a Throwable.
                AsyncQueue.f((Throwable) this.target);
                return;
            case 15:
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
            case 16:
                a_2$f.a((com.inmobi.ads.controllers.a_2) this.target);
                return;
            case 17:
                com.inmobi.ads.controllers.c.B((com.inmobi.ads.controllers.c) this.target);
                return;
            case 18:
                com.inmobi.media.d9.b((com.inmobi.media.d9) this.target);
                return;
            case 19:
                f1.g((f1) this.target);
                return;
            case 20:
                com.inmobi.media.f5.b((com.inmobi.media.f5) this.target);
                return;
            case 21:
                // Here, as in cases 25 and 26, the target's cast type differs from the class that
                // owns the called method.
                com.inmobi.media.f6.a((com.inmobi.media.ob) this.target);
                return;
            case 22:
                com.inmobi.media.i7.C((com.inmobi.media.i7) this.target);
                return;
            case 23:
                com.inmobi.media.k1.a((com.inmobi.media.k1) this.target);
                return;
            case 24:
                com.inmobi.media.n7.a((com.inmobi.media.n7) this.target);
                return;
            case 25:
                com.inmobi.media.r2.b((com.inmobi.media.s1) this.target);
                return;
            case 26:
                com.inmobi.media.y1.a((com.inmobi.media.w1) this.target);
                return;
            case 27:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 28: {
                // Shows the loaded banner and reports success once.
                Callback callback = ((MobwithBannerView$a$a) this.target).this$1;
                // Existing children are removed first, so the ad view added next becomes the
                // banner's only child.
                callback.this$0.removeAllViews();
                MobwithBannerView bannerView = callback.this$0;
                // The adapter's ad view is cast to View, so the adapter must return a View or this
                // throws.
                bannerView.addView((View) bannerView.mBannerAdapter.getAdView());
                // The first run sets the flag and calls onLoadedAdInfo(true, ""); later runs still
                // swap the view but skip the call. The flag is set even without a listener, so a
                // listener set later never gets this success.
                if (!bannerView.sendSuccessCallback) {
                    bannerView.sendSuccessCallback = true;
                    if (bannerView.mIBannerAdCallback != null) {
                        bannerView.mIBannerAdCallback.onLoadedAdInfo(true, "");
                    }
                }
                return;
            }
            default:
                // Every id outside 0 to 28, negatives included, reaches this branch.
                com.monetization.ads.mediation.banner.e.b((com.monetization.ads.mediation.banner.d) this.target);
                return;
        }
    }
}

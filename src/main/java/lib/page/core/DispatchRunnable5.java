/*
 * Runs one deferred action on a stored target, chosen by an integer kind fixed at construction.
 * Each case casts the target to the type its method expects and calls it, so a mismatched pair
 * only fails with ClassCastException when run. The cases reach AndroidX UI and camera classes,
 * Firestore, several ad SDK classes and three of the app's own screens.
 */
package lib.page.core;

import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.processing.SettableSurface;
import androidx.constraintlayout.helper.widget.Carousel;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.firebase.firestore.core.FirestoreClient;
import com.inmobi.media.f1;
import com.inmobi.media.j0$c;

import net.melsara.category.CategoryActivity;
import net.melsara.myAffirmation.EditUserAffirmationActivity;
import net.pubnative.lite.sdk.views.HyBidAdView;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the case in run. Valid values are 0 to 6 and 8 to 17. 7, negatives and anything
     * above 17 reach the default branch.
     */
    public final int kind;
    public final Object target;
    @Override
    public final void run() {
        // Every case returns right after its call, so exactly one action runs per execution.
        switch (this.kind){
            case 0:
                FullyDrawnReporter.a((FullyDrawnReporter) this.target);
                return;
            case 1:
                ((SettableSurface) this.target).decrementUseCount();
                return;
            case 2:
                Carousel.a((Carousel) this.target);
                return;
            case 3:
                DTBAdMRAIDBannerController.o((DTBAdMRAIDBannerController) this.target);
                return;
            case 4:
                DTBAdMRAIDInterstitialController.k((DTBAdMRAIDInterstitialController) this.target);
                return;
            case 5:
                DtbOmSdkSessionManager.a((DtbOmSdkSessionManager) this.target);
                return;
            case 6:
                MaxNativeAdView.c((MaxNativeAdView) this.target);
                return;
            case 8:
                FirestoreClient.t((FirestoreClient) this.target);
                return;
            case 9:
                com.inmobi.ads.controllers.a_2.d((com.inmobi.ads.controllers.a_2) this.target);
                return;
            case 10:
                com.inmobi.media.a6.e((com.inmobi.media.a6) this.target);
                return;
            case 11:
                com.inmobi.media.d5.b((com.inmobi.media.d5) this.target);
                return;
            case 12:
                f1.f((f1) this.target);
                return;
            case 13:
                j0$c.a((com.inmobi.media.j0) this.target);
                return;
            case 14:
                com.inmobi.media.n2.a((com.inmobi.media.n2) this.target);
                return;
            case 15:
                BaseActivity2.requestOverlayPermission((BaseActivity2) this.target);
                return;
            case 16:
                CategoryActivity.scrollToMylistChip((CategoryActivity) this.target);
                return;
            case 17:
                EditUserAffirmationActivity.runDeferredAction((EditUserAffirmationActivity) this.target);
                return;
            // Catches every unlisted kind, including 7, and then requires the target to be the
            // default branch's view type.
            default:
                HyBidAdView.a((HyBidAdView) this.target);
                return;
        }
    }

    /**
     * The argument order is target first, then kind.
     */
    public DispatchRunnable5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Bundles many small deferred tasks into one Runnable type. The constructor stores a target object
 * and an action code, and run() casts the target to the type that code selects and makes a single
 * call on it. The code must match the target's real type, or the cast in run() throws
 * ClassCastException. Codes 0 through 19 each have their own case, and any other value falls to
 * the default branch.
 */
package lib.page.core;

import androidx.camera.video.Recorder;
import androidx.camera.video.internal.AudioSource;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.TransactionRunner;
import com.inmobi.media.f1;
import com.pubmatic.sdk.common.OpenWrapSDKInitializer;
import com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl;
import com.pubmatic.sdk.common.session.POBAppStateMonitor;

import lib.page.core.permissions.CommonPermissionBottomSheetDialog;

import net.melsara.category.CategoryActivity;
import net.melsara.myAffirmation.EditUserAffirmationActivity;
import net.melsara.ui.search.dialog.SearchContentDialog;
import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.views.HyBidAdView;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class ActionRunnable3 implements Runnable {

    /**
     * Selects which case of run() executes; it is fixed at construction, so one instance always
     * performs the same call.
     */
    public final int action;
    /**
     * Receiver or argument for the selected call; only the reference is stored, so the call sees
     * the object's state at the time run() executes.
     */
    public final Object target;

    public ActionRunnable3(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        // Cases 0 and 18 call an instance method on the target; every other case passes the target
        // as the argument of a static call on the named class.
        switch (i) {
            case 0:
                ((Recorder) obj).tryServicePendingRecording();
                break;
            case 1:
                AudioSource.a((AudioSource) obj);
                break;
            case 2:
                com.applovin.impl.sdk.e.k((com.applovin.impl.sdk.e) obj);
                break;
            case 3:
                FirestoreClient.k((FirestoreClient) obj);
                break;
            case 4:
                TransactionRunner.c((TransactionRunner) obj);
                break;
            case 5:
                com.inmobi.media.a6.b((com.inmobi.media.a6) obj);
                break;
            case 6:
                f1.e((f1) obj);
                break;
            case 7:
                com.inmobi.media.f5.c((com.inmobi.media.f5) obj);
                break;
            case 8:
                com.inmobi.media.mb.a((com.inmobi.media.mb) obj);
                break;
            case 9:
                com.inmobi.media.x0.b((com.inmobi.media.e) obj);
                break;
            case 10:
                com.kakao.adfit.l.h0.d((com.kakao.adfit.l.h0) obj);
                break;
            case 11:
                OpenWrapSDKInitializerImpl.c((OpenWrapSDKInitializer.Listener) obj);
                break;
            case 12:
                POBAppStateMonitor.e((POBAppStateMonitor) obj);
                break;
            case 13:
                BGActivity.runPostedTask((BGActivity) obj);
                break;
            case 14:
                CommonPermissionBottomSheetDialog.startOverlayPermissionActivity((CommonPermissionBottomSheetDialog) obj);
                break;
            case 15:
                CategoryActivity.scrollChipsToStart((CategoryActivity) obj);
                break;
            case 16:
                EditUserAffirmationActivity.runDeferredTask((EditUserAffirmationActivity) obj);
                break;
            case 17:
                SearchContentDialog.updateGradientVisibility((SearchContentDialog) obj);
                break;
            case 18:
                ((HyBidLocationManager) obj).stopLocationUpdates();
                break;
            case 19:
                HyBidAdView.b((HyBidAdView) obj);
                break;
            // Catch-all for any code outside 0 to 19, including negative ones; a wrong code
            // therefore surfaces as a ClassCastException unless the target really is a
            // HyBidEndCardView.
            default:
                HyBidEndCardView.a((HyBidEndCardView) obj);
                break;
        }
    }
}

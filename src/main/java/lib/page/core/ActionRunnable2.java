/*
 * Runs one of 25 fixed actions on a stored target object when executed as a Runnable, so a single
 * class can stand in for many small posted tasks. The constructor stores the target and an integer
 * kind. run switches on kind, casts the target to the type that branch expects, and calls one
 * method on it. Kinds 0 through 23 each have their own branch, and every other value falls to the
 * default branch. Both fields are final, so each instance repeats the same action every time it
 * runs.
 */
package lib.page.core;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.video.internal.AudioSource;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.inappmessaging.internal.ForegroundNotifier;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.media.f1;
import com.pubmatic.sdk.crashanalytics.POBCrashAnalytics;

import java.lang.ref.WeakReference;
import java.util.Map;

import net.melsara.category.CategoryActivity;
import net.melsara.databinding.ActivityCategoryBinding;
import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run. It must match the runtime type of target, because each branch
     * casts without checking and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the action, whose required type depends on kind: for example a Toolbar for 0, a
     * Map for 16 and a WeakReference for 17.
     */
    public final Object target;

    public ActionRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Each branch returns right after its single call, so exactly one action runs per call to
        // run.
        switch (kind) {
            case 0:
                ((Toolbar) target).invalidateMenu();
                return;
            case 1:
                AudioSource.g((AudioSource) target);
                return;
            case 2:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) target);
                return;
            case 3:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) target);
                return;
            case 4:
                DTBAdMRAIDBannerController.s((DTBAdMRAIDBannerController) target);
                return;
            case 5:
                DTBAdMRAIDController.a((DTBAdMRAIDController) target);
                return;
            case 6:
                DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) target);
                return;
            case 7:
                com.applovin.impl.sdk.n.i((com.applovin.impl.sdk.n) target);
                return;
            case 8:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) target);
                return;
            case 9:
                FirestoreClient.v((FirestoreClient) target);
                return;
            case 10:
                ForegroundNotifier.a((ForegroundNotifier) target);
                return;
            case 11:
                FirebaseMessaging.c((FirebaseMessaging) target);
                return;
            case 12:
                com.inmobi.media.c4.a((com.inmobi.media.c4) target);
                return;
            case 13:
                com.inmobi.media.d9.a((com.inmobi.media.d9) target);
                return;
            case 14:
                f1.c((f1) target);
                return;
            case 15:
                com.inmobi.media.i7.y((com.inmobi.media.i7) target);
                return;
            case 16:
                // Kinds 16 and 17 take plain containers, a Map and a WeakReference, instead of
                // library objects.
                com.inmobi.media.pa.a((Map) target);
                return;
            case 17:
                com.inmobi.media.s6.b((WeakReference) target);
                return;
            case 18:
                POBCrashAnalytics.POBCrashReporterListenerImpl.d((POBCrashAnalytics.POBCrashReporterListenerImpl) target);
                return;
            case 19:
                ((io.appmetrica.analytics.impl.m1) target).e();
                return;
            case 20:
                // Kind 20 collapses the category screen's app bar with animation, then smoothly
                // scrolls the page to 10 pixels below the top edge of fieldMylist.
                CategoryActivity activity = (CategoryActivity) target;
                // Fails fast if the activity is null, before any of its fields are read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // binding is read again before each use. Whenever it is null, the branch throws an
                // uninitialized-property exception naming binding, rather than a
                // NullPointerException.
                ActivityCategoryBinding activityCategoryBinding = activity.binding;
                if (activityCategoryBinding != null) {
                    activityCategoryBinding.appbar.setExpanded(false, true);
                    ActivityCategoryBinding activityCategoryBinding2 = activity.binding;
                    if (activityCategoryBinding2 != null) {
                        // The same offset is stored with setEndY and passed to smoothScrollTo:
                        // with fieldMylist at top 500, both receive 510.
                        activity.setEndY(activityCategoryBinding2.fieldMylist.getTop() + 10);
                        ActivityCategoryBinding activityCategoryBinding3 = activity.binding;
                        if (activityCategoryBinding3 != null) {
                            NestedScrollView nestedScrollView = activityCategoryBinding3.scrollView;
                            ActivityCategoryBinding activityCategoryBinding4 = activity.binding;
                            if (activityCategoryBinding4 != null) {
                                nestedScrollView.smoothScrollTo(0, activityCategoryBinding4.fieldMylist.getTop() + 10);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Each throw null ends its branch so control cannot fall through
                                // into case 21.
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 21:
                HyBidLocationManager.b((HyBidLocationManager) target);
                return;
            case 22:
                MRAIDView.d((MRAIDView) target);
                return;
            case 23:
                ((PNAPIContentInfoView) target).closeLayout();
                return;
            // Any kind outside 0 to 23, negatives included, lands here and needs a
            // BridgeEventHandler target.
            default:
                ((BridgeEventHandler) target).onAdStopped();
                return;
        }
    }
}

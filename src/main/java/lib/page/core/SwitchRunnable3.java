/*
 * Runnable that holds one target object and an opcode and, when run, performs one action on the
 * target chosen by that opcode. Most cases cast the target and pass it to a static method of a
 * library or app class, or call a single instance method on it. Cases 18 and 23 carry their own
 * logic. Every case casts target without a check, so the opcode must match the target's actual
 * type or run throws ClassCastException.
 */
package lib.page.core;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.lifecycle.ComputableLiveData;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.pubmatic.sdk.common.session.POBAppStateMonitor;
import com.tappx.sdk.android.TappxBanner;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.util.HashMap;

import net.melsara.main.MainActivity;
import net.melsara.myAffirmation.EditUserAffirmationActivity;
import net.pubnative.lite.sdk.location.HyBidLocationManager;
import net.pubnative.lite.sdk.mraid.MRAIDInterstitial;
import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

public final class SwitchRunnable3 implements Runnable {
    public final int opcode;
    public final Object target;

    /**
     * Arguments come in the order target then opcode, the reverse of the field order, so swapping
     * them at a call site will not compile only when target is not an int.
     */
    public SwitchRunnable3(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case returns after one action, so exactly one branch runs per call, and opcodes
        // outside 0 to 28 reach the default.
        switch (opcode) {
            case 0:
                // Here target must be a Context; each of the other opcodes needs the type named in
                // its own cast.
                AppCompatDelegate.a((Context) target);
                return;
            case 1:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) target);
                return;
            case 3:
                EncoderImpl.l((EncoderImpl) target);
                return;
            case 4:
                ((EncoderCallback) target).onEncodeStart();
                return;
            case 5:
                ComputableLiveData.b((ComputableLiveData) target);
                return;
            case 6:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) target);
                return;
            case 7:
                DTBAdRequest.c((DTBAdRequest) target);
                return;
            case 8:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) target);
                return;
            case 9:
                ((com.applovin.exoplayer2.ui.d) target).a();
                return;
            case 10:
                com.applovin.impl.sdk.network.b.f((com.applovin.impl.sdk.network.b) target);
                return;
            case 11:
                BottomAppBar.a((View) target);
                return;
            case 12:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) target);
                return;
            case 13:
                com.inmobi.media.a6.a((com.inmobi.media.a6) target);
                return;
            case 14:
                com.inmobi.media.d5.d((com.inmobi.media.d5) target);
                return;
            case 15:
                // Cases 15 and 16 take a plain HashMap or String as target rather than an owning
                // object.
                com.inmobi.media.pa.a((HashMap) target);
                return;
            case 16:
                com.inmobi.media.x0.c((String) target);
                return;
            case 17:
                com.kakao.adfit.l.h0.c((com.kakao.adfit.l.h0) target);
                return;
            case 18:
                // rewardedAdLoader is applied as a thread priority, with -1 meaning the current
                // thread's priority is left unchanged.
                AdVideoTracker bannerAd = (AdVideoTracker) target;
                if (bannerAd.rewardedAdLoader != -1) {
                    // The priority is set on whichever thread runs this Runnable and stays in
                    // effect after run returns, so it also affects later work on that thread.
                    Thread.currentThread().setPriority(bannerAd.rewardedAdLoader);
                }
                // scheduleUpdate runs only after any priority change, so it executes at the new
                // priority.
                bannerAd.scheduleUpdate();
                return;
            case 19:
                POBAppStateMonitor.f((POBAppStateMonitor) target);
                return;
            case 20:
                TappxBanner.b((TappxBanner) target);
                return;
            case 21:
                ((ViewPagerFixedSizeLayout) target).requestLayout();
                return;
            case 22:
                io.appmetrica.analytics.impl.f2.a((io.appmetrica.analytics.impl.f2) target);
                return;
            case 23:
                // Pending work is cancelled only when a handle exists and its job has neither
                // finished nor been cancelled, so cancel is never called on completed or
                // already-cancelled work.
                TaskHolder holder = (TaskHolder) target;
                WorkQueue.Handle handle = holder.handle;
                if (handle != null) {
                    // job is read without a null check, so any non-null handle must carry a job.
                    WorkQueue.Job job = handle.job;
                    if (!job.finished && !job.cancelled) {
                        handle.cancel();
                    }
                }
                // pending is cleared whether or not a cancel happened, so the holder always drops
                // this reference.
                holder.pending = null;
                return;
            case 24:
                BGActivity.runDelayedTask((BGActivity) target);
                return;
            case 25:
                MainActivity.onEmptySubmitDone((MainActivity) target);
                return;
            case 26:
                EditUserAffirmationActivity.runPendingAction((EditUserAffirmationActivity) target);
                return;
            case 27:
                HyBidLocationManager.a((HyBidLocationManager) target);
                return;
            case 28:
                MRAIDInterstitial.i((MRAIDInterstitial) target);
                return;
            default:
                // Any opcode not listed above, negatives included, ends here, so its target must
                // be a HyBidEndCardView.
                HyBidEndCardView.c((HyBidEndCardView) target);
                return;
        }
    }
}

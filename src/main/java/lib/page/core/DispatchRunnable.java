/*
 * Runnable that stores a kind code with two objects and, when run, passes them to one static
 * method chosen by kind, covering camera, motion layout, profile installer, ad SDK, Firestore,
 * messaging and dialog helpers. Each case casts target and argument to the parameter types its
 * method needs, so the kind must match the objects given to the constructor. A mismatch is not
 * caught when the object is built and surfaces as ClassCastException only when run() executes.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Set;

import net.melsara.ai.ui.dialog.ChooseJobDialogFragment;

public final class DispatchRunnable implements Runnable {
    // Selects which captured call run() makes.
    public final int kind;
    /**
     * Usually the receiver-like first parameter, but its type varies with kind; for kind 13 it is
     * a Context and for kind 21 a Set.
     */
    public final Object target;
    /**
     * Cast per case to an SDK object, listener argument, Exception, Activity, View or other second
     * parameter; a null value passes through the cast unchanged to the called method.
     */
    public final Object argument;

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 through 21 each map to exactly one call, and every case returns right after it,
        // so one run() makes a single call with no fall-through.
        switch (this.kind) {
            case 0:
                DefaultSurfaceProcessor.c((DefaultSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            case 1:
                ViewTransition.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 2:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.target, (Context) this.argument);
                return;
            case 3:
                com.applovin.impl.d7.a_2.d((com.applovin.impl.d7.a_2) this.target, (com.applovin.impl.d7) this.argument);
                return;
            case 4:
                com.applovin.impl.ic.S((AppLovinAdDisplayListener) this.target, (AppLovinAd) this.argument);
                return;
            case 5:
                com.applovin.impl.ic.C((AppLovinAdClickListener) this.target, (AppLovinAd) this.argument);
                return;
            case 6:
                com.applovin.impl.sdk.j.d((com.applovin.impl.sdk.j) this.target, (Activity) this.argument);
                return;
            case 7:
                ImageViewUtils.c((ImageView) this.target, (Bitmap) this.argument);
                return;
            case 8:
                com.applovin.impl.u1.a_2.h((com.applovin.impl.u1.a_2) this.target, (Exception) this.argument);
                return;
            case 9:
                com.applovin.impl.vb.b((com.applovin.impl.vb) this.target, (AppLovinAd) this.argument);
                return;
            case 10:
                FirestoreClient.d((FirestoreClient) this.target, (QueryListener) this.argument);
                return;
            case 11:
                ExponentialBackoff.a((ExponentialBackoff) this.target, (Runnable) this.argument);
                return;
            case 12:
                FirebaseMessaging.i((FirebaseMessaging) this.target, (TaskCompletionSource) this.argument);
                return;
            case 13:
                // Here the Context comes from target and the a_2 instance from argument, the
                // reverse of the target-first order used by the cases around it.
                com.inmobi.ads.controllers.a_2.a((Context) this.target, (com.inmobi.ads.controllers.a_2) this.argument);
                return;
            case 14:
                com.monetization.ads.exo.drm.f.a_2.b((com.monetization.ads.exo.drm.f.a_2) this.target, (com.monetization.ads.exo.drm.f) this.argument);
                return;
            case 15:
                com.yandex.mobile.ads.impl.ah.a_2.i((com.yandex.mobile.ads.impl.ah.a_2) this.target, (Exception) this.argument);
                return;
            case 16:
                com.yandex.mobile.ads.impl.ba2.a_2.b((com.yandex.mobile.ads.impl.ba2.a_2) this.target, (com.yandex.mobile.ads.impl.ia2) this.argument);
                return;
            case 17:
                com.yandex.mobile.ads.impl.ba2.a_2.g((com.yandex.mobile.ads.impl.ba2.a_2) this.target, (com.yandex.mobile.ads.impl.ex) this.argument);
                return;
            case 18:
                com.yandex.mobile.ads.impl.di.h((com.yandex.mobile.ads.impl.di) this.target, (com.yandex.mobile.ads.impl.p3) this.argument);
                return;
            case 19:
                com.yandex.mobile.ads.impl.hf.b((com.yandex.mobile.ads.impl.hf) this.target, (Activity) this.argument);
                return;
            case 20:
                com.yandex.mobile.ads.impl.lj0.b((com.yandex.mobile.ads.impl.lj0) this.target, (com.yandex.mobile.ads.impl.uc2) this.argument);
                return;
            case 21:
                com.yandex.mobile.ads.impl.qj0.t((Set) this.target, (com.yandex.mobile.ads.impl.kl0) this.argument);
                return;
            // Any kind outside 0 to 21, including negative values, lands here and calls
            // scrollToFieldTop, so a wrong kind shows up as a cast failure or a scroll call rather
            // than being ignored.
            default:
                ChooseJobDialogFragment.scrollToFieldTop((ChooseJobDialogFragment) this.target, (View) this.argument);
                return;
        }
    }

    /**
     * No validation is done here; kind, target and argument are stored as given and only checked
     * by the casts in run().
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}

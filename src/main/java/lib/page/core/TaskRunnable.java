/*
 * Captures a target and two arguments. When run, it passes all three to one static method chosen
 * by kind, casting each to the parameter types that method takes. Kinds 0 to 7 have their own
 * calls, and any other kind goes to FirestoreClient.x. The fields are final, so running the same
 * instance again repeats the same call with the same objects.
 */
package lib.page.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Timebase;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.AudioSource;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.ie;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinUserService;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.FirestoreClient;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here. An argument of the wrong type for the kind throws
     * ClassCastException only when run executes, on whichever thread runs it.
     */
    public TaskRunnable(Object obj, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = obj;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            case 0:
                Recorder.a(
                        (Recorder) target,
                        (SurfaceRequest) first,
                        (Timebase) second);
                return;
            case 1:
                AudioSource.c(
                        (AudioSource) target,
                        (Executor) first,
                        (AudioSource.AudioSourceCallback) second);
                return;
            case 2:
                DtbOmSdkSessionManager.c(
                        (DtbOmSdkSessionManager) target,
                        (View) first,
                        (FriendlyObstructionPurpose) second);
                return;
            case 3:
                com.applovin.impl.d7.a_2.c(
                        (com.applovin.impl.d7.a_2) target,
                        (com.applovin.impl.d7) first,
                        (Exception) second);
                return;
            case 4:
                // The target, the ie value and the Runnable are passed in that order.
                com.applovin.impl.mediation.g.t(
                        (com.applovin.impl.mediation.g) target, (ie) first, (Runnable) second);
                return;
            case 5:
                com.applovin.impl.sdk.j.a(
                        (com.applovin.impl.sdk.j) target,
                        (AppLovinUserService.OnConsentDialogDismissListener) first,
                        (Activity) second);
                return;
            case 6:
                com.applovin.impl.sdk.q.b(
                        (com.applovin.impl.sdk.q) target, (Long) first, second);
                return;
            case 7:

                // The target is cast to com.applovin.impl.sdk.k, not to ImageViewUtils, and passed
                // along with the bitmap and the image view.
                ImageViewUtils.h(
                        (com.applovin.impl.sdk.k) target,
                        (Bitmap) first,
                        (ImageView) second);
                return;
            default:
                // Reached for every kind outside 0 to 7, including negative values.
                FirestoreClient.x(
                        (FirestoreClient) target,
                        (BundleReader) first,
                        (LoadBundleTask) second);
                return;
        }
    }


}

/*
 * Delays one of four library calls, each taking four arguments, until run is called. The task type
 * chosen at construction selects which call is made. It also sets how the four stored objects are
 * cast, so the same holder can carry unrelated argument sets.
 */
package lib.page.core;

import android.content.Context;
import android.webkit.WebView;

import androidx.camera.core.ImageCapture;

import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask2 implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DelayedTask2(Object first, Object second, Object third, Object fourth, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // Each case casts the stored objects to the types its target expects. A mismatched set of
        // objects and type therefore fails with a ClassCastException when run, not at
        // construction.
        switch (taskType) {
            // Type 0 passes an image capture, its output file options, an executor and an
            // image-saved callback, in that order.
            case 0:
                ImageCapture.j(
                        (ImageCapture) first,
                        (ImageCapture.OutputFileOptions) second,
                        (Executor) third,
                        (ImageCapture.OnImageSavedCallback) fourth
                );
                return;
            // Type 1 passes the four stored objects, cast to the library types that this call
            // takes.
            case 1:
                com.applovin.impl.ee.a_2.a(
                        (com.applovin.impl.ee.a_2) first,
                        (com.applovin.impl.ee) second,
                        (com.applovin.impl.pc) third,
                        (com.applovin.impl.wd) fourth
                );
                return;
            // Type 2 passes a native ad loader helper, a context, a native ad request and a load
            // listener.
            case 2:
                com.kakao.adfit.ads.na.a_2.b(
                        (com.kakao.adfit.ads.na.a_2) first,
                        (Context) second,
                        (AdFitNativeAdRequest) third,
                        (AdFitNativeAdLoader.AdLoadListener) fourth
                );
                return;
            // Any type other than 0, 1 or 2 passes an atomic reference, a context, a web view and
            // a countdown latch.
            default:
                com.kakao.adfit.l.i.b(
                        (AtomicReference) first,
                        (Context) second,
                        (WebView) third,
                        (CountDownLatch) fourth
                );
                return;
        }
    }

}

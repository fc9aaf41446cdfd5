/*
 * Turns one of ten deferred calls, picked by a type code fixed at construction, into a Runnable.
 * run casts the three stored objects to the parameter types of the chosen call and passes them in
 * order. Codes 0 to 8 each select one target, and the default branch handles every other code,
 * including negative ones. A mismatch between the code and the stored objects shows up only when
 * run executes, as a ClassCastException from the casts.
 */
package lib.page.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.pubmatic.sdk.webrendering.dsa.POBDsaHtmlContent;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive as the first object, then the type code, then the second and third objects,
     * unlike the field order; swapping them would route objects into the wrong casts.
     */
    public DispatchRunnable4(Object obj, int i, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its call, so exactly one target runs per call to run.
        switch (this.type) {
            case 0:
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.first, (ShaderProvider) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 1:
                com.applovin.impl.h5.f((com.applovin.impl.h5) this.first, (List) this.second, (CustomTabsSession) this.third);
                return;
            case 2:
                com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) this.first, (MaxAdapterResponseParameters) this.second, (Activity) this.third);
                return;
            case 3:
                com.applovin.impl.pg.f((com.applovin.impl.pg) this.first, (View) this.second, (List) this.third);
                return;
            case 4:
                com.applovin.impl.u1.a_2.d((com.applovin.impl.u1.a_2) this.first, (com.applovin.impl.k9) this.second, (com.applovin.impl.u5) this.third);
                return;
            case 5:
                com.inmobi.media.f5.a((com.inmobi.media.f5) this.first, (String) this.second, (String) this.third);
                return;
            case 6:
                ((com.inmobi.media.y1.b) null).a((com.inmobi.media.w1) this.first, (Handler) this.second, (com.inmobi.media.y1.b) this.third);
                return;
            case 7:
                POBDsaHtmlContent.b((Context) this.first, (POBDsaHtmlContent) this.second, (POBDsaHtmlContent.OnContentListener) this.third);
                return;
            case 8:
                com.yandex.mobile.ads.impl.ay0.b((com.yandex.mobile.ads.impl.ay0) this.first, (Context) this.second, (com.yandex.mobile.ads.impl.vr) this.third);
                return;
            default:
                com.yandex.mobile.ads.impl.nx0.c((com.yandex.mobile.ads.impl.nx0) this.first, (String) this.second, (Throwable) this.third);
                return;
        }
    }
}

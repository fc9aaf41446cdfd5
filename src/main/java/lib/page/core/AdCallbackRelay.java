/*
 * Holds three objects of any type and relays them to one of three static methods, depending on
 * which callback interface fires. Each entry point casts the stored fields to the types its target
 * method takes. A relay therefore works only through the entry point whose casts match what the
 * constructor received. Any other entry point fails with a ClassCastException when it is called.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.kakao.adfit.ads.ba.BannerAdView;

public final class AdCallbackRelay implements OnSuccessListener, com.kakao.adfit.a.m.g, com.yandex.mobile.ads.impl.cp0.a_2 {
    public final Object target;
    public final Object payload;
    public final Object callback;

    public AdCallbackRelay(Object target, Object payload, Object callback) {
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object p) {
        // The success result is passed as the fourth argument and must be a String, or the cast
        // throws.
        MetricsLoggerClient.b(
                (MetricsLoggerClient) target,
                (InAppMessage) payload,
                (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) callback,
                (String) p);
    }

    public void a() {
        BannerAdView.g(
                (com.kakao.adfit.a.m) target,
                (BannerAdView) payload,
                (com.kakao.adfit.b.e) callback);
    }

    @Override
    public void invoke(Object p) {
        // The value handed to invoke must be a com.yandex.mobile.ads.impl.tc. It is forwarded
        // after the three stored objects.
        com.yandex.mobile.ads.impl.sx.u(
                (com.yandex.mobile.ads.impl.tc.a_2) target,
                (com.yandex.mobile.ads.impl.gp0) payload,
                (com.yandex.mobile.ads.impl.lt0) callback,
                (com.yandex.mobile.ads.impl.tc) p);
    }
}

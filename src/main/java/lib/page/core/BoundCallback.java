/*
 * Packs three objects captured at construction and adapts them to six callback interfaces from
 * different SDKs. Each callback method casts first, second and third to the types its static
 * target expects and forwards them, plus the callback's own argument where it has one; only apply
 * returns the target's result. Because the casts are fixed per method, an instance built for one
 * target works only through that target's callback, and calling another with differently typed
 * objects fails with ClassCastException.
 */
package lib.page.core;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Transaction;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.kakao.adfit.ads.ba.BannerAdView;

import java.util.List;
import java.util.concurrent.Executor;

public final class BoundCallback implements com.applovin.impl.gc.a_2, Function, OnSuccessListener, com.kakao.adfit.a.m.d, com.yandex.mobile.ads.impl.ld0, com.yandex.mobile.ads.impl.cp0.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order fixes each object's role: every method passes first, second and third in that
     * order as the leading arguments of its target.
     */
    public BoundCallback(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void a(com.applovin.impl.ob obVar, com.applovin.impl.fc fcVar) {
        com.applovin.impl.d0.a((com.applovin.impl.d0) this.first, (List) this.second, (com.applovin.impl.sdk.k) this.third, obVar, fcVar);
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        // The incoming object is the Firestore core transaction, passed last, and the target's
        // result is returned unchanged as the function's result.
        return FirebaseFirestore.c((FirebaseFirestore) this.first, (Executor) this.second, (Transaction.Function) this.third, (com.google.firebase.firestore.core.Transaction) obj);
    }

    public final void b(String str) {
        BannerAdView.f((com.kakao.adfit.a.m) this.first, (BannerAdView) this.second, (com.kakao.adfit.b.e) this.third, str);
    }

    @Override
    public final void invoke(Object obj) {
        com.yandex.mobile.ads.impl.sx.E((com.yandex.mobile.ads.impl.tc.a_2) this.first, (com.yandex.mobile.ads.impl.gp0) this.second, (com.yandex.mobile.ads.impl.lt0) this.third, (com.yandex.mobile.ads.impl.tc) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is cast to String and passed after the three stored objects.
        MetricsLoggerClient.d((MetricsLoggerClient) this.first, (InAppMessage) this.second, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.third, (String) obj);
    }

    @Override
    public final void a(Boolean bool) {
        com.yandex.mobile.ads.impl.id0.b((com.yandex.mobile.ads.impl.id0) this.first, (com.yandex.mobile.ads.impl.z1) this.second, (com.yandex.mobile.ads.impl.x1) this.third, bool);
    }
}

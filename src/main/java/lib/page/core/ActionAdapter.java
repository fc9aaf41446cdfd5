/*
 * Packs an int and two objects into one callback that can stand in for any of six interfaces,
 * casting `first`, `second` and any incoming argument to the types one static method expects and
 * forwarding them. Which method runs depends only on the interface the instance is handed through.
 * Only `invoke` reads `kind`. A payload of the wrong type shows up as a ClassCastException when
 * the callback fires, not when the adapter is built.
 */
package lib.page.core;

import android.graphics.Bitmap;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.HashSet;

public final class ActionAdapter implements Config.OptionMatcher, SynchronizationGuard.CriticalSection, ThrowingAction, ThrowingFunction,
        com.yandex.mobile.ads.impl.ng0.b, com.yandex.mobile.ads.impl.cp0.a_2 {
    /**
     * Read only by `invoke`: 5 selects the ge1 path, and every other value, whatever interface it
     * was meant for, selects the String path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }


    @Override
    public final Object execute() {
        return Uploader.g((Uploader) this.first, (Iterable) this.second);
    }

    @Override
    public final void invoke(Object p1) {
        // With kind 5, `second` must be a ge1.a_2. Otherwise it must be a String, and `p1` must be
        // a tc in both branches.
        switch(this.kind){
            case 5:
                com.yandex.mobile.ads.impl.sx.m((com.yandex.mobile.ads.impl.tc.a_2) this.first,
                        (com.yandex.mobile.ads.impl.ge1.a_2) this.second, (com.yandex.mobile.ads.impl.tc) p1);
                return;
            default:
                com.yandex.mobile.ads.impl.sx.w((com.yandex.mobile.ads.impl.tc.a_2) this.first, (String) this.second,
                        (com.yandex.mobile.ads.impl.tc) p1);
        }
    }

    @Override
    public final void run() {
        DisplayCallbacksImpl.i((DisplayCallbacksImpl) this.first, (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.second);
    }


    @Override
    public final void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.jh0.d((com.yandex.mobile.ads.impl.jh0) this.first,
                (com.yandex.mobile.ads.impl.bh0) this.second, bitmap);
    }



    @Override
    public final Object apply(Object value) {
        // The incoming value must be a CampaignImpressionList, and the call's result is returned
        // unchanged as the function's output.
        return ImpressionStorageClient.f((ImpressionStorageClient) this.first, (HashSet) this.second, (CampaignImpressionList) value);
    }

    /**
     * Values are stored in the order kind, first, second with no checks, so wrong types only fail
     * later inside a callback's cast.
     */
    public ActionAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}

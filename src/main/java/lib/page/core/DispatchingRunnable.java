/*
 * Runnable that defers one of eleven actions, picked by a kind code, until run is called. The
 * constructor stores a target and two arguments as plain objects. run casts them to the types the
 * chosen branch needs. Most branches hand them to a static method on the target's class, while
 * kind 8 loads an ad layout through the adapter it reaches from the callback. All fields are
 * final, so running one instance again repeats the same call with the same objects.
 */
package lib.page.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.mobwith.adapters.JsonAdapter;
import com.mobwith.adapters.JsonAdapter$a;

import io.appmetrica.analytics.impl.E0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.concurrent.Semaphore;

import org.json.JSONObject;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchingRunnable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object first = this.first;
        Object second = this.second;
        // A cast to the wrong runtime type throws ClassCastException only here, when the task
        // runs, not when it is built.
        switch (kind) {
            case 0:
                com.applovin.impl.h5.e((com.applovin.impl.h5) target, (com.applovin.impl.sdk.ad.b) first,
                        (CustomTabsSession) second);
                return;
            case 1:
                com.applovin.impl.l4.c((com.applovin.impl.l4) target, (Activity) first,
                        (com.applovin.impl.l4.c) second);
                return;
            case 2:
                com.applovin.impl.nb.e((com.applovin.impl.nb) target, (com.applovin.impl.sdk.ad.b) first,
                        (Runnable) second);
                return;
            case 3:
                com.applovin.impl.r4.c((com.applovin.impl.r4) target, (com.applovin.impl.n4) first,
                        (Activity) second);
                return;
            case 4:
                ImageViewUtils.d((com.applovin.impl.sdk.k) target, (Bitmap) first, (ImageView) second);
                return;
            case 5:
                AsyncQueue.g((Runnable) target, (Throwable[]) first, (Semaphore) second);
                return;
            case 6:
                ConfigGetParameterHandler.a((BiConsumer) target, (String) first, (ConfigContainer) second);
                return;
            case 7:
                com.inmobi.media.xa.b((InMobiUnifiedIdInterface) target, (JSONObject) first, (Error) second);
                return;
            case 8:
                // Kind 8 reaches the adapter through the callback's outer-instance field, then
                // draws the layout from the JSON object and the text.
                JsonAdapter$a callback = (JsonAdapter$a) target;
                JSONObject json = (JSONObject) first;
                String text = (String) second;
                JsonAdapter adapter = callback.this$0;
                try {
                    // A false result from drawUIForHeight100 reports a loaded ad, and a true
                    // result reports failure. For example, a call that returns true leads to
                    // sendOnAdFailedToLoad with the text NO FILL.
                    if (!adapter.drawUIForHeight100(json, text)) {
                        adapter.sendOnLoadAd();
                    } else {
                        adapter.sendOnAdFailedToLoad("NO FILL");
                    }
                    return;
                } catch (Exception e) {
                    adapter.sendOnAdFailedToLoad("NO FILL");
                    return;
                }
            case 9:
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) target,
                        (View) first, (com.monetization.ads.mediation.banner.d.a_2) second);
                return;
            // Kinds 0 to 9 are matched exactly; any other value reaches this branch, which reads
            // first as error details and second as a String.
            default:
                E0.a((E0) target, (PluginErrorDetails) first, (String) second);
                return;
        }
    }
}

/*
 * Lets one object act as either of two listener types. Each callback casts the stored owner,
 * payload and extra to the parameter types of a static target method and passes them on with the
 * callback's own argument. The constructor's arguments must match the types the chosen callback
 * casts to, or a ClassCastException is thrown when it fires.
 */
package lib.page.core;

import com.applovin.impl.bp;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackFormHelper;
import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.utils.URLValidator;

public final class CallbackAdapter implements
        com.applovin.impl.jc.a_2,
        URLValidator.URLValidatorListener {

    /**
     * Chooses the static method that a() calls. 0 selects T; any other value selects Y.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public CallbackAdapter(Object owner, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void a(Object result) {
        switch (kind) {
            case 0:
                com.applovin.impl.w0.T((com.applovin.impl.x0.a_2) owner, (com.applovin.impl.xo) payload, (bp) extra, (com.applovin.impl.x0) result);
                break;
            default:
                com.applovin.impl.w0.Y((com.applovin.impl.x0.a_2) owner, (com.applovin.impl.pc) payload, (com.applovin.impl.wd) extra, (com.applovin.impl.x0) result);
                break;
        }
    }

    /**
     * Uses the same three fields as a(), so it needs an instance built with a NativeAd, an
     * AdFeedbackFormHelper and a String.
     */
    @Override
    public final void isValidURL(boolean isValid) {
        NativeAd.a((NativeAd) owner, (AdFeedbackFormHelper) payload, (String) extra, isValid);
    }
}

/*
 * Packs the arguments of one AppLovin ad callback into a Runnable that can be run later on any
 * executor or handler. run passes them to one of two static ic methods, chosen by eventType, after
 * casting each stored Object to the type that method takes.
 */
package lib.page.core;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AdEventDispatcher implements Runnable {
    public final int eventType;
    public final boolean nativeFlag;
    public final Object listener;
    public final Object adViewOrKey;
    public final Object adOrError;

    public AdEventDispatcher(boolean nativeFlag, Object listener, Object adViewOrKey, Object adOrError, int eventType) {
        this.eventType = eventType;
        this.nativeFlag = nativeFlag;
        this.listener = listener;
        this.adViewOrKey = adViewOrKey;
        this.adOrError = adOrError;
    }

    @Override
    public final void run() {
        // Only 0 takes the native path. Any other value takes the second path, where adViewOrKey
        // must be a String and adOrError a MaxError, or the casts throw ClassCastException.
        switch (this.eventType) {
            case 0:
                com.applovin.impl.ic.s(this.nativeFlag, (MaxNativeAdListener) this.listener, (MaxNativeAdView) this.adViewOrKey, (MaxAd) this.adOrError);
                break;
            default:
                com.applovin.impl.ic.r(this.nativeFlag, (MaxAdListener) this.listener, (String) this.adViewOrKey, (MaxError) this.adOrError);
                break;
        }
    }
}

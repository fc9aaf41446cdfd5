/*
 * Function that passes a stored target and its input to one of two static methods, chosen by kind.
 * Kind 0 casts the input to the first branch's type; any other kind casts it to a JSONArray.
 */
package lib.page.core;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

public final class ResultTransformer implements Function {
    public final int kind;
    public final Object target;

    public ResultTransformer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                // Here the target must be a Function; the delegate's result is returned as is.
                return com.applovin.impl.sdk.ad.b.V((Function) target, (com.applovin.impl.wl) obj);
            default:
                return AppLovinNativeAdImpl.a((AppLovinNativeAdImpl) target, (JSONArray) obj);
        }
    }
}

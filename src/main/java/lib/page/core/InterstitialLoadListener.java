/*
 * Receives the result of one ad request in an AdlibInterstitialRequest waterfall. On an error
 * code, or when handing a loaded ad to sendAdResult throws, it advances the loader's adIndex to
 * the next entry in adlibAdList and requests that entry. Once the last entry has failed, it calls
 * sendFailure. The index lives on the loader and is changed here.
 */
package lib.page.core;

import org.json.JSONObject;

public final class InterstitialLoadListener implements ResultListener2 {
    public final AdlibInterstitialRequest loader;

    public InterstitialLoadListener(AdlibInterstitialRequest adlibInterstitialRequest) {
        this.loader = adlibInterstitialRequest;
    }

    @Override // lib.page.core.ResultListener2
    public final void onResult(int i) {
        Logger2.getInstance().debug(InterstitialLoadListener.class, "EI-onError:" + i);
        AdlibInterstitialRequest adlibInterstitialRequest = this.loader;
        // Example with three entries: index 0 or 1 moves on to the next entry, while at index 2
        // the test 2 < 2 fails and sendFailure ends the chain.
        if (adlibInterstitialRequest.adIndex < adlibInterstitialRequest.adlibAdList.size() - 1) {
            AdlibInterstitialRequest adlibInterstitialRequest2 = this.loader;
            int i2 = adlibInterstitialRequest2.adIndex + 1;
            adlibInterstitialRequest2.adIndex = i2;
            adlibInterstitialRequest2.requestAdByIndex(i2);
            return;
        }
        this.loader.sendFailure();
    }

    @Override // lib.page.core.ResultListener2
    public final void onResult(JSONObject jSONObject) {
        try {
            Logger2.getInstance().debug(InterstitialLoadListener.class, "EI-onAdsLoaded:" + jSONObject.toString());
            this.loader.sendAdResult(jSONObject);
        } catch (Exception e) {
            Logger2.getInstance().error(InterstitialLoadListener.class, e);
            AdlibInterstitialRequest adlibInterstitialRequest = this.loader;
            if (adlibInterstitialRequest.adIndex < adlibInterstitialRequest.adlibAdList.size() - 1) {
                AdlibInterstitialRequest adlibInterstitialRequest2 = this.loader;
                int i = adlibInterstitialRequest2.adIndex + 1;
                adlibInterstitialRequest2.adIndex = i;
                adlibInterstitialRequest2.requestAdByIndex(i);
                return;
            }
            this.loader.sendFailure();
        }
    }
}

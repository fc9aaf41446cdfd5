package lib.page.core

import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView

/** Relays the AdPie native banner's load, failure and click to its AdPieNativeBanner. */
class AdPieListener(private val banner: AdPieNativeBanner) : NativeAd.AdListener {
    override fun onAdLoaded(view: NativeAdView?) {
        banner.onAdLoaded()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        // The int code goes as text, since onAdFailed takes a string reason.
        banner.onAdFailed(errorCode.toString())
    }

    override fun onAdClicked() {
        banner.reportClick()
    }

    /**
     * Shows are not relayed.
     */
    override fun onAdShown() {
    }
}

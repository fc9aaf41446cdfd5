/*
 * Relays banner view callbacks to the owning PubNativeBannerAd, which treats an impression, not
 * the load callback, as success.
 */
package lib.page.core

import lib.page.core.util.CLog
import net.pubnative.lite.sdk.views.PNAdView

class PubNativeAdListener(private val parentAd: PubNativeBannerAd) : PNAdView.Listener {
    override fun onAdLoaded() {
    }

    override fun onAdLoadFailed(throwable: Throwable?) {
        // A null throwable passes a null message.
        parentAd.onAdFailed(throwable?.message)
    }

    override fun onAdImpression() {
        CLog.d("BannerPubNative onAdImpression()")
        parentAd.onAdLoaded()
    }

    override fun onAdClick() {
        CLog.d("BannerPubNative onAdClick()")
        parentAd.reportClick()
    }
}

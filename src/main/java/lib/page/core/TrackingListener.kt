package lib.page.core

import android.view.View
import net.pubnative.lite.sdk.models.NativeAd

/** PubnativeAdPresenter's HyBid tracking listener: an impression of the tracked ad is confirmed; clicks are left to the SDK. */
interface TrackingListener : NativeAd.Listener {
    fun onImpressionConfirmed()

    /**
     * These default bodies mean implementers supply only onImpressionConfirmed.
     */
    override fun onAdImpression(ad: NativeAd, view: View) = onImpressionConfirmed()

    override fun onAdClick(ad: NativeAd, view: View) = Unit
}

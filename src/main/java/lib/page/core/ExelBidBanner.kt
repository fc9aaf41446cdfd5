/*
 * Shows an ExelBid MPartnersAdView banner inside a host container. attach3 must run before
 * requestAd. requestAd builds the 320x50 view on the first request, centres it in the container,
 * and calls loadAd on every request; if the banner was never marked loaded, it reports a failure
 * instead. hideAd and onDetached both destroy the view.
 */
package lib.page.core

import android.util.Log
import android.view.View
import android.view.ViewGroup

import com.altelin.exelbid.MPartnersAdView

import lib.page.core.util.CLog

class ExelBidBanner(s: String, a: AdapterCallbacks.AdRequestOptions) : BannerAd(s, a) {
    /**
     * Remembers the container the view was first attached to.
     */
    var container2: ViewGroup? = null
    var channelId: String = ""

    override fun getPlacement(): String {
        return "exelbid_motive"
    }

    override fun onDetached() {
        // 광고 해제
        val view: View? = adView
        // A null view or any other view type is left alone.
        if (view is MPartnersAdView) {
            view.destroy()
        }
    }

    override fun hideAd() {
        val view: View? = adView
        if (view is MPartnersAdView) {
            // The view is paused before it is destroyed, and the base class then finishes hiding.
            view.onPause()
            view.destroy()
        }
        super.hideAd()
    }

    override fun requestAd(k: ViewGroup) {
        super.requestAd(k)
        // loaded is set only in attach3 when the ad config lists adId, so without that every request
        // fails here.
        if (loaded) {
            // Builds the view only once, so later requests reuse it and just load again.
            if (this.adView == null) {
                Log.i("PAGE_APP", "BannerExelBid try to attach()!!")
                CLog.i("BannerExelBid mBannerKey   $channelId")
                val ad = MPartnersAdView(activity)
                adView = ad

                ad.setAdSize(320, 50)
                ad.setChannelId(channelId)

                ad.setAdListener(BannerListener(this))

                attachViewCentered(ad, k)

                container2 = k
            }

            (adView as MPartnersAdView).loadAd()
        } else {
            onAdFailed("NOT init SDK")
        }

    }

    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)
         // channelId stays empty unless the ad config lists this ad id.
         if ( AdManager.getInstance().isListed(adId) ) {
                channelId = getStringResource("exelbid_banner_motive_channel_id")

                // loaded is set together with the channel id, so requestAd never builds a view
                // without one.
                loaded = true
            }
    }
}

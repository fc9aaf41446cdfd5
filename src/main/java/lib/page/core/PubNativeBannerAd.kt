/*
 * Banner adapter over the HyBid SDK. attach3 initializes HyBid with the app token resource, but
 * only for listed ad ids. requestAd reports a failure when HyBid is not initialized. Otherwise, on
 * first use it creates a 320x50 HyBidBannerAdView and centers it in the container, then loads the
 * zone id with a PubNativeAdListener. onDetached destroys the view.
 */
package lib.page.core

import android.view.ViewGroup
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.AdSize
import net.pubnative.lite.sdk.views.HyBidBannerAdView

class PubNativeBannerAd (adId: String?, options: AdapterCallbacks.AdRequestOptions?) :
    BannerAd(adId, options) {
    var appToken:String? = null;

    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)
        // The SDK is initialized at most once per process, and only for ids the ad config lists.
        if(AdManager.getInstance().isListed(adId)) {
            appToken = getStringResource("pubnative_app_token");
            if (! HyBid.isInitialized()) {
                HyBid.initialize(appToken, this.activity.application);
            }
        }
    }

    override fun getPlacement(): String {
        return  "pubnative";
    }

    override fun hideAd() {
        super.hideAd()
    }

    override fun onDetached() {
        if (this.adView is HyBidBannerAdView){
            (this.adView as HyBidBannerAdView).destroy()
        }
    }

    override fun requestAd(container: ViewGroup?) {
        super.requestAd(container)
        if (! HyBid.isInitialized())  {
            onAdFailed("NOT init SDK")
        }
        else {
            CLog.i("BannerPubNative try to attach()!!")
            // The view is created once and reused, so later requests load again into the same
            // view.
            if (adView == null) {
                val wrapper = HyBidBannerAdView(activity)

                wrapper.setAdSize(AdSize.SIZE_320x50)
                BannerAd.attachViewCentered(wrapper, container)
                adView = wrapper
            }
            val zoneId = getStringResource("pubnative_zone_id");
            (adView as HyBidBannerAdView).load(zoneId, PubNativeAdListener(this))

        }

    }
}

/*
 * Loads an Audience Network native banner into a container. attach3 must run before requestAd: it
 * starts the SDK when needed and marks the unit ready only if AdManager lists its ad id. Otherwise
 * requestAd fails at once with "NOT init SDK". Each request builds a new NativeBannerAd from the
 * facebook_native_banner_key string and passes the container to FacebookBannerAdListener, and
 * onDetached destroys the last one built.
 */
package lib.page.core

import android.view.ViewGroup
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.NativeBannerAd
import lib.page.core.util.CLog

/** The Audience Network native banner ("facebook_n"); FacebookBannerAdListener draws a loaded ad into the container. */
class FacebookNativeBanner(adId: String, options: AdapterCallbacks.AdRequestOptions) : BannerAd(adId, options) {
    var nativeBannerAd: NativeBannerAd? = null

    override fun getPlacement(): String = "facebook_n"

    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)
        if (AdManager.getInstance().isListed(adId)) {
            if (!AudienceNetworkAds.isInitialized(activity)) {
                AudienceNetworkAds.buildInitSettings(activity).withInitListener(AudienceNetworkInitListener()).initialize()
            }
            // Set right after initialization is started, without waiting for its listener to
            // report completion.
            loaded = true
        }
    }

    override fun requestAd(viewGroup: ViewGroup) {
        super.requestAd(viewGroup)
        if (!loaded) {
            onAdFailed("NOT init SDK")
            return
        }
        CLog.i("BannerFacebook_N try to attach()!!")
        val ad = NativeBannerAd(activity, getStringResource("facebook_native_banner_key"))
        nativeBannerAd = ad
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(FacebookBannerAdListener(this, viewGroup)).build())
    }

    override fun onDetached() {
        nativeBannerAd?.destroy()
    }
}

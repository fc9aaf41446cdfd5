/*
 * Banner ad backed by the com.amazon.device.ads SDK. attach3 registers the SDK with the app id
 * resource and MAX network info, then marks the ad loaded, but only when the ad manager lists this
 * ad's id. requestAd refuses to run unless that happened. It then builds a 320x50 request from the
 * uuid resource and hands the results to a listener bound to the target layout. onDetached stops
 * any pending request and tears down a displayed DTBAdView.
 */
package lib.page.core

import android.view.ViewGroup

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdView
import com.amazon.device.ads.MRAIDPolicy

import lib.page.core.util.CLog

class ApsBannerAd(placementName: String, options: AdapterCallbacks.AdRequestOptions) :
    BannerAd(placementName, options) {
    override fun getPlacement() = "aps"

    /**
     * This is lateinit because it is only created in requestAd, which is why onDetached checks
     * isInitialized before stopping it.
     */
    private lateinit var mDTBloader: DTBAdRequest
    private var apsUuid: String? = null

    override fun requestAd(layout: ViewGroup) {
        super.requestAd(layout)

        if (!loaded) {
            onAdFailed("NOT init SDK")
            return
        }

        apsUuid = getStringResource("aps_uuid")

        mDTBloader = DTBAdRequest()
        mDTBloader.setSizes(DTBAdSize(320, 50, apsUuid))
        mDTBloader.loadAd(
            DtbAdListener(
                this,
                layout
            )
        )
    }

    override fun attach3(activity: BaseActivity2) {
        super.attach3(activity)

        if (AdManager.getInstance().isListed(adId)) {
            AdRegistration.getInstance(getStringResource("aps_app_id"), this.activity)
            AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            loaded = true
        }
    }

    override fun onDetached() {
        CLog.e("JDI_0709", "remove")
        if (::mDTBloader.isInitialized) mDTBloader.stop()
        (adView as? DTBAdView)?.let {
            CLog.e("JDI_0709", "remove mAdview")
            it.cleanup()
            it.stopLoading()
            it.loadUrl("about:blank")
            (it.parent as? ViewGroup)?.removeView(it)
            it.postDelayed(
                LockScreenRunnable(10, it, this),
                100
            )
        }
    }
}
